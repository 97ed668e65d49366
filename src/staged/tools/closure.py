#!/usr/bin/env python3
"""closure.py FILE...: the excluded first-commit files that FILEs reach through simple-name references (transitively)."""
import sys, re, os
root = '/work/main'
excl = [l.strip() for l in open(root + '/build/excluded-sources.txt') if l.strip()]
byname = {}
for p in excl:
    n = os.path.basename(p).rsplit('.', 1)[0]
    byname.setdefault(n, []).append(p)
start = [a if not a.startswith('src/main/java/') else a[len('src/main/java/'):] for a in sys.argv[1:]]
seen = set(start); todo = list(start)
while todo:
    p = todo.pop()
    try: txt = open(root + '/src/main/java/' + p, errors='replace').read()
    except FileNotFoundError: continue
    for w in set(re.findall(r'\b[A-Z][A-Za-z0-9_]*\b', txt)):
        for q in byname.get(w, []):
            if q not in seen: seen.add(q); todo.append(q)
for p in sorted(seen): print(p)
