#!/usr/bin/env bash
# Unpacks each fetched AAR into its own folder, named after the AAR file (groupId.artifactId-version).
set -euo pipefail
t=$1
mkdir -p "$t/aar"
for f in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$f" .aar)"
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] || (cd "$d" && mkdir -p empty && jar cf classes.jar -C empty . && rmdir empty)
    touch "$d/.done"
  fi
done
