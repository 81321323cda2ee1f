#!/usr/bin/env python3
"""aapt 1 cannot resolve a plain @id/x reference when x is only created by an @+id/x
in a file it reads later (aapt2 can). Declare every id used in an AAR's res/ up front
in res/values/aapt1_ids.xml. Usage: aapt1-ids.py <res-dir>"""
import os, re, sys
res = sys.argv[1]
used, declared = set(), set()
for root, _, files in os.walk(res):
    for f in files:
        if not f.endswith('.xml'):
            continue
        t = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
        used.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', t))
        if os.path.basename(root).startswith('values'):
            declared.update(re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"', t))
            declared.update(re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="id"', t))
missing = sorted(used - declared)
if missing:
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'aapt1_ids.xml'), 'w') as o:
        o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for m in missing:
            o.write('    <item type="id" name="%s"/>\n' % m)
        o.write('</resources>\n')
