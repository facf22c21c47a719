#!/usr/bin/env python3
"""Pins every resource in a res folder to the id that the hand-written R.java gives it.

Usage: pin_resource_ids.py R.java RES_DIR
Writes RES_DIR/values/public.xml (one <public> per resource that exists and that R names) and
RES_DIR/values/ids.xml (every view id R names, so that aapt knows them before the layouts).
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style",
              "array": "array", "string-array": "array", "integer-array": "array", "attr": "attr"}


def r_ids(r_java):
    ids, kind = {}, None
    for line in open(r_java, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        for name, value in re.findall(r"\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line):
            if kind and kind != "styleable":
                ids[(kind, name)] = int(value, 0)
    return ids


def existing(res_dir):
    found = set()
    for folder in os.listdir(res_dir):
        kind = folder.split("-")[0]
        path = os.path.join(res_dir, folder)
        for file in os.listdir(path):
            if kind != "values":
                found.add((kind, file.split(".")[0], file.split(".")[0]))
                continue
            for el in ET.parse(os.path.join(path, file)).getroot().iter():
                name = el.get("name")
                tag = el.get("type") if el.tag == "item" else VALUE_TAGS.get(el.tag)
                if name and tag and not name.startswith("android:"):
                    found.add((tag, name.replace(".", "_"), name))
    return found


def main(r_java, res_dir):
    ids = r_ids(r_java)
    values = os.path.join(res_dir, "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "ids.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>\n")
        for (kind, name) in sorted(ids):
            if kind == "id":
                out.write('  <item type="id" name="%s"/>\n' % name)
        out.write("</resources>\n")
    pinned = {(kind, name): "0x%08x" % ids[(kind, name)] for (kind, name) in ids if kind == "id"}
    for kind, java_name, name in existing(res_dir):
        if (kind, java_name) in ids:
            pinned[(kind, name)] = "0x%08x" % ids[(kind, java_name)]
    with open(os.path.join(values, "public.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>\n")
        for (kind, name), value in sorted(pinned.items()):
            out.write('  <public type="%s" name="%s" id="%s"/>\n' % (kind, name, value))
        out.write("</resources>\n")


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
