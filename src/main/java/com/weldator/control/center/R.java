package com.weldator.control.center;

public final class R {
}
