#!/bin/bash
# Snapshot /work/main into /tmp/integ, move staged classes in, take ready files off the excluded list,
# drop what doesn't compile (javac fixpoint), then mvn test. Prints the landed set. Commit by hand from /tmp/integ.
set -u
rm -rf /tmp/integ; mkdir -p /tmp/integ
rsync -a --exclude staging --exclude 'build/app/target/src' /work/main/ /tmp/integ/
cd /tmp/integ
git ls-files --others --exclude-standard src/main/java stubs src/test | xargs -r rm -f
# staged classes -> src/main/java (remember them)
: > /tmp/integ-staged.txt
for d in /work/main/staging/*/java /work/main/src/staged/java; do
  [ -d "$d" ] || continue
  (cd "$d" && find . -name '*.java' -o -name '*.kt') | sed 's#^\./##' | while read -r p; do
    if [ -e "src/main/java/$p" ]; then cmp -s "$d/$p" "src/main/java/$p" || { cp "$d/$p" "src/main/java/$p"; echo "UPDATED landed $p from staging" >&2; }; continue; fi
    mkdir -p "src/main/java/$(dirname "$p")"; cp "$d/$p" "src/main/java/$p"; echo "src/main/java/$p" >> /tmp/integ-staged.txt
  done
done
cat /work/main/staging/*/ready.txt ${EXTRA_READY:-/dev/null} 2>/dev/null | sed 's#^\s*##;s#\s*$##' | grep -E '^src/main/java/.*\.(java|kt)$' | sort -u > /tmp/integ-ready.txt
# candidate java set = staged java + ready java + changed included java
grep '\.java$' /tmp/integ-staged.txt /tmp/integ-ready.txt -h > /tmp/integ-cand.txt
python3 /work/tools/trycompile.py --root /tmp/integ --fix --changed @/tmp/integ-cand.txt > /tmp/integ-fix.txt
grep '^OK ' /tmp/integ-fix.txt | sed 's/^OK //' | sort -u > /tmp/integ-ok.txt
# staged java that failed -> remove from tree
for p in $(grep '\.java$' /tmp/integ-staged.txt); do grep -qx "$p" /tmp/integ-ok.txt || rm -f "$p"; done
# ready java that compiled -> off the excluded list; ready kt -> off too (checked by mvn)
for p in $(cat /tmp/integ-ok.txt; grep '\.kt$' /tmp/integ-ready.txt); do
  q=${p#src/main/java/}; grep -vxF "$q" build/excluded-sources.txt > /tmp/ex.txt; cp /tmp/ex.txt build/excluded-sources.txt
done
echo "landing: $(wc -l < /tmp/integ-ok.txt) java files compile together"
git diff --stat build/excluded-sources.txt | tail -1
# staged classes now in src/main/java leave src/staged/java
for p in $(grep -h "" /tmp/integ-ok.txt); do q=${p#src/main/java/}; [ -f "src/staged/java/$q" ] && git rm -q "src/staged/java/$q" 2>/dev/null; done
mvn -B -q -o test > /tmp/integ-mvn.log 2>&1; echo "mvn rc=$?"
grep -E 'Tests run:|ERROR' /tmp/integ-mvn.log | tail -15
