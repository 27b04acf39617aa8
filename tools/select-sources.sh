#!/bin/bash
# Copies the source files that are in the build into one folder for the compilers.
# usage: select-sources.sh <list file, or ALL for every file> <src/main/java> <out dir> <classes dir>
# The classes dir is emptied too, so that no class of a file that has left the list stays on the class path.
# The list holds one path a line, relative to src/main/java; '#' starts a comment.
set -euo pipefail
list=$1 src=$2 out=$3 classes=$4
rm -rf "$out" "$classes"; mkdir -p "$out"
cd "$src"
if [ "$list" = ALL ]; then find . -name '*.kt' -o -name '*.java'; else sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | { grep -v '^$' || true; }; fi \
  | tar -cf - --files-from=- | tar -xf - -C "$out"
echo "select-sources: $(find "$out" -type f | wc -l) files"
