#!/usr/bin/env bash
# Copies src/main/java to <build-dir>/src-main, leaving out the first-commit files that do not compile yet
# (the list <left.out.sources> in pom.xml, one path a line, relative to src/main/java).
# Usage: filter-sources.sh <basedir> <build-dir> "<list>"
set -euo pipefail
BASE=${1:?basedir}; TARGET=${2:?build dir}; LIST=${3:-}
OUT=$TARGET/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
cp -rp "$BASE/src/main/java/." "$OUT/"
n=0
for f in $LIST; do
  [ -f "$OUT/$f" ] || { echo "filter-sources: $f is not a file of src/main/java" >&2; exit 1; }
  rm -f "$OUT/$f"; n=$((n + 1))
done
echo "filter-sources: $n files left out of compilation"
