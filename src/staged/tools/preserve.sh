#!/bin/bash
# Move what did not land from /work/main/staging into src/staged (tracked, outside the build) so the next session has it.
set -eu
cd /work/main
mkdir -p src/staged/notes
for d in staging/*/; do
  n=$(basename "$d")
  for sub in java kt ring; do
    [ -d "$d/$sub" ] || continue
    (cd "$d/$sub" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##' | while read -r p; do
      dest="src/staged/$sub/$p"
      if [ -e "$dest" ]; then echo "COLLISION $dest from $n" >&2; dest="src/staged/$sub-$n/$p"; fi
      if [ "$sub" = java ] && [ -e "src/main/java/$p" ]; then echo "EXISTS in src/main/java: $p ($n)" >&2; fi
      mkdir -p "$(dirname "$dest")"; mv "$d/$sub/$p" "$dest"
    done
  done
  [ -f "$d/NOTES.md" ] && mv "$d/NOTES.md" "src/staged/notes/$n.md"
  true
done
cp staging/requests.txt src/staged/notes/requests.txt
cp staging/claims.txt src/staged/notes/claims.txt
cp staging/BRIEF.md src/staged/notes/BRIEF.md
find src/staged -type f | wc -l
