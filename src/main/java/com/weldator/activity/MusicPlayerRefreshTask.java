/*
 * Runnable whose run only calls applyPlayerChange on the owning MusicPlayerSelector.
 */
package com.weldator.activity;

class MusicPlayerRefreshTask implements Runnable {

	final MusicPlayerSelector owner;

	MusicPlayerRefreshTask(MusicPlayerSelector owner) {
        this.owner = owner;
    }

	@Override
	public void run() {
		owner.applyPlayerChange();
	}
}
