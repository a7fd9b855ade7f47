#!/usr/bin/env python3
"""Compare every id in the source R.java files with an aapt-generated R.java.
Usage: compare_r_ids.py SRC_ROOT GENERATED_R_JAVA
"""
import sys, os
sys.path.insert(0, os.path.dirname(__file__))
from collect_r_ids import collect, parse_r

def main():
    src, gen = sys.argv[1], sys.argv[2]
    existing_only = '--existing-only' in sys.argv  # names with no resource yet are not counted
    gpkg, gentries, garrays = parse_r(gen)
    g = {(t, n): v for t, n, v in gentries}
    ga = dict(garrays)
    total = ok = 0; missing = []; wrong = []
    for f, (pkg, entries, arrays) in collect(src).items():
        for t, n, v in entries:
            total += 1
            gv = g.get((t, n))
            if gv is None:
                if not existing_only: missing.append((f, t, n))
            elif gv != v: wrong.append((f, t, n, hex(v), hex(gv)))
            else: ok += 1
        for n, vals in arrays:
            total += 1
            if ga.get(n) == vals or (existing_only and n not in ga): ok += 1
            else: wrong.append((f, 'styleable[]', n, vals, ga.get(n)))
    print('generated R: package %s, %d fields' % (gpkg, len(gentries)))
    print('source references checked: %d  equal: %d  missing: %d  different: %d' % (total, ok, len(missing), len(wrong)))
    for m in missing[:20]: print('  MISSING', m)
    for w in wrong[:20]: print('  DIFFERENT', w)
    sys.exit(0 if not missing and not wrong else 1)

if __name__ == '__main__':
    main()
