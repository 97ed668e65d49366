#!/usr/bin/env python3
"""readme_sync.py [REPO]: drop README list lines of files no longer on build/excluded-sources.txt; report excluded
files the README doesn't name."""
import sys, re, os
root = sys.argv[1] if len(sys.argv) > 1 else '/work/main'
ex = [l.strip() for l in open(root + '/build/excluded-sources.txt') if l.strip()]
exset = set(ex); base = {}
for p in ex: base.setdefault(os.path.basename(p), []).append(p)
lines = open(root + '/README.md').read().split('\n')
start = next(i for i, l in enumerate(lines) if l.startswith('## Files still out of the build'))
out = []; dropped = []
for i, l in enumerate(lines):
    m = re.match(r'^- `([^`]+\.(?:java|kt))`', l)
    if i > start and m:
        n = m.group(1)
        if ('/' in n and n not in exset) or ('/' not in n and n not in base):
            dropped.append(n); continue
    out.append(l)
open(root + '/README.md', 'w').write('\n'.join(out))
txt = '\n'.join(out[start:])
missing = [p for p in ex if ('`' + p + '`') not in txt and ('`' + os.path.basename(p) + '`') not in txt]
print('dropped', len(dropped), dropped[:50]); print('unnamed in README', len(missing), missing[:50])
