#!/usr/bin/env python3
"""needed_staged.py: in /tmp/integ, keep only staged classes (from /tmp/integ-staged.txt) that the rest of the build
reaches by simple name (transitively); delete the others. Prints kept/dropped."""
import re, os, subprocess
root = '/tmp/integ'
staged = [l.strip() for l in open('/tmp/integ-staged.txt') if l.strip() and os.path.exists(root + '/' + l.strip())]
sname = {os.path.basename(p).rsplit('.', 1)[0]: p for p in staged}
ex = set(l.strip() for l in open(root + '/build/excluded-sources.txt') if l.strip())
base = []
for dp, dn, fn in os.walk(root + '/src/main/java'):
    for f in fn:
        p = os.path.relpath(os.path.join(dp, f), root)
        if p in staged or p[len('src/main/java/'):] in ex: continue
        base.append(p)
for dp, dn, fn in os.walk(root + '/src/test/java'):
    for f in fn: base.append(os.path.relpath(os.path.join(dp, f), root))
words = lambda p: set(re.findall(r'\b[A-Za-z_][A-Za-z0-9_]*\b', open(root + '/' + p, errors='replace').read()))
need = set(); todo = []
for p in base:
    for w in words(p):
        if w in sname and sname[w] not in need: need.add(sname[w]); todo.append(sname[w])
while todo:
    p = todo.pop()
    for w in words(p):
        if w in sname and sname[w] not in need: need.add(sname[w]); todo.append(sname[w])
drop = [p for p in staged if p not in need and not p.endswith('.kt')]  # .kt: top-level functions are named by member
for p in drop: os.remove(root + '/' + p)
print('kept', len(need)); print('\n'.join(sorted(need)))
print('dropped', len(drop))
