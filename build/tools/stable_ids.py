#!/usr/bin/env python3
"""Prints aapt2's --stable-ids lines for every (type, name) of the R.java files under SRC_ROOT.
R.java writes a style's dots as underscores; style names are given with dots."""
import os, sys
sys.path.insert(0, os.path.dirname(__file__))
from collect_r_ids import collect

ids = {}
for pkg, entries, arrays in collect(sys.argv[1]).values():
    for t, n, v in entries:
        if t != 'styleable_index':
            ids[(t, n)] = v
for (t, n), v in sorted(ids.items()):
    print('com.zalrozo.locale:%s/%s = 0x%08x' % (t, n.replace('_', '.') if t == 'style' else n, v))
