#!/usr/bin/env python3
"""Try-compile excluded first-commit Java files against the built app (build/app/target/classes).
usage: trycompile.py [--root R] [--fix] [--show N] [--changed] FILE...
  FILE: paths (relative to root or absolute) or @listfile. --changed adds included java files changed vs HEAD. --stage adds every staged class (staging/*/java, src/staged/java).
  --fix: drop files with errors until the rest compiles; prints the compiling set.
  Prints per-file error counts; --show N prints the first N error lines per file."""
import sys, os, subprocess, re, tempfile, collections, shutil
args = sys.argv[1:]
stage = False; root = '/work/main'; fix = False; show = 0; changed = False; files = []
while args:
    a = args.pop(0)
    if a == '--root': root = args.pop(0)
    elif a == '--fix': fix = True
    elif a == '--show': show = int(args.pop(0))
    elif a == '--changed': changed = True
    elif a == '--stage': stage = True
    elif a.startswith('@'): files += [l.strip() for l in open(a[1:]) if l.strip()]
    else: files.append(a)
def norm(f):
    f = os.path.abspath(os.path.join(root, f)) if not os.path.isabs(f) else f
    return f
files = [norm(f) for f in files]
if changed:
    out = subprocess.run(['git', 'status', '--porcelain'], cwd=root, capture_output=True, text=True).stdout
    for l in out.splitlines():
        p = l[3:].strip()
        if p.endswith('.java') and (p.startswith('src/main/java/') or p.startswith('stubs/java/')):
            files.append(norm(p))
if stage:
    import glob
    files += glob.glob(root + '/staging/*/java/**/*.java', recursive=True) + glob.glob(root + '/src/staged/java/**/*.java', recursive=True)
files = [f for f in dict.fromkeys(files) if f.endswith('.java') and os.path.exists(f)]
# /tmp/cp.txt: `cd build/app && mvn -q dependency:build-classpath -Dmdep.outputFile=/tmp/cp.txt -Dmdep.includeScope=test`
cp = open('/tmp/cp.txt').read().strip()
cls = os.path.join(root, 'build/app/target/classes')
if not os.path.isdir(cls): cls = '/work/main/build/app/target/classes'
def run(fs):
    out = tempfile.mkdtemp(prefix='tc-')
    try:
        r = subprocess.run(['javac', '-d', out, '-cp', cls + ':' + cp, '-proc:none', '-XDshould-stop.ifError=FLOW', '-nowarn', '-Xmaxerrs', '100000',
                            '-encoding', 'UTF-8', '--release', '17'] + fs, capture_output=True, text=True, timeout=900)
    finally:
        shutil.rmtree(out, ignore_errors=True)
    errs = collections.defaultdict(list)
    last = None
    for line in r.stderr.splitlines():
        m = re.match(r'^(/\S+\.java):(\d+): error: (.*)', line)
        if m:
            last = (m.group(1), len(errs[m.group(1)])); errs[m.group(1)].append(m.group(2) + ': ' + m.group(3))
        elif last and line.strip().startswith(('symbol:', 'location:')) and len(errs[last[0]][last[1]]) < 300:
            errs[last[0]][last[1]] += ' | ' + line.strip()
    return r.returncode, errs
rc, errs = run(files)
rel = lambda f: os.path.relpath(f, root)
for f in sorted(files, key=lambda f: len(errs.get(f, []))):
    print(f'{len(errs.get(f, [])):5d} {rel(f)}')
    for e in errs.get(f, [])[:show]: print('        ' + e)
if fix:
    cur = list(files)
    while True:
        rc, errs = run(cur)
        if rc == 0 or not errs: break
        cur = [f for f in cur if f not in errs]
        if not cur: break
    print('== compiles together:', len(cur))
    for f in cur: print('OK', rel(f))
