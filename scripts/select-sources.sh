#!/usr/bin/env bash
# Collects the sources that the build compiles into target/selected-src:
# every file of src/main/java named in compile-set/*.txt (one path a line, relative to
# src/main/java; a line ending in / names a whole folder; a line starting with ! leaves that
# file out again; # starts a comment),
# plus the whole of stubs/. Files are hard-linked (copied where links fail).
# Usage: select-sources.sh <basedir> [1]   (1 selects the whole tree, for measuring)
set -euo pipefail
BASE=$(cd "$1" && pwd)
SRC=$BASE/src/main/java
OUT=$BASE/target/selected-src
rm -rf "$OUT"; mkdir -p "$OUT"
link() { mkdir -p "$(dirname "$2")"; ln "$1" "$2" 2>/dev/null || cp "$1" "$2"; }
if [ "${2:-0}" = 1 ]; then
  (cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \)) > "$BASE/target/selected.txt"
else
  cat "$BASE"/compile-set/*.txt | sed 's/#.*//; s/[[:space:]]*$//' | grep -v '^$' | grep -v '^!' | while read -r p; do
    if [ -d "$SRC/$p" ]; then (cd "$SRC" && find "./$p" -type f \( -name '*.java' -o -name '*.kt' \))
    elif [ -f "$SRC/$p" ]; then echo "./$p"
    else echo "compile-set: no such file: $p" >&2; exit 1; fi
  done | sort -u | grep -vxF -f <(cat "$BASE"/compile-set/*.txt | sed -n 's/[[:space:]]*$//; s#^!#./#p'; echo //) > "$BASE/target/selected.txt"
fi
while read -r f; do link "$SRC/$f" "$OUT/$f"; done < "$BASE/target/selected.txt"
if [ -d "$BASE/stubs" ]; then
  (cd "$BASE/stubs" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | while read -r f; do link "$BASE/stubs/$f" "$OUT/$f"; done
fi
echo "selected $(wc -l < "$BASE/target/selected.txt") files of src/main/java"
