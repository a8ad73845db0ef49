#!/usr/bin/env bash
# Copies the included subset of src/main/java and stubs/ to <build-dir>/subset-src: the only source
# root, so that nothing outside the list is compiled (javac's -sourcepath sees the copy alone).
# List lines (build/subset.txt, then any extra list files given): "dir/" = the files of that folder
# (not its subfolders; never a second copy A.2.java), "dir/**" = the folder with its subfolders, else one file; paths are under
# src/main/java, or under stubs/ when they start with "stubs/". '#' starts a comment.
# Usage: subset.sh <basedir> <build-dir> [extra list file]...
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$2/subset-src
shift 2
rm -rf "$OUT"; mkdir -p "$OUT"
n=0
for list in "$BASE/build/subset.txt" "$@"; do
  [ -f "$list" ] || continue
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=$(echo "$line" | xargs)
    [ -n "$line" ] || continue
    SRC=$BASE/src/main/java
    case "$line" in stubs/*) SRC=$BASE/stubs; line=${line#stubs/} ;; esac
    case "$line" in
      */\*\*) d=${line%/\*\*}; mkdir -p "$OUT/$d"; cp -r "$SRC/$d/." "$OUT/$d/" ;;
      */) d=${line%/}; mkdir -p "$OUT/$d"; find "$SRC/$d" -maxdepth 1 -type f \( -name '*.java' -o -name '*.kt' \) ! -name '*.2.java' -exec cp {} "$OUT/$d/" \; ;;
      *) mkdir -p "$OUT/$(dirname "$line")"; cp "$SRC/$line" "$OUT/$line" ;;
    esac
    n=$((n + 1))
  done < "$list"
done
echo "subset: $n entries, $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files"
