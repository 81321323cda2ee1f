#!/usr/bin/env bash
# Compiles the whole of src/main/java (and stubs/) past every error, to measure what is left.
# Writes target/whole-tree/{kotlin,java}-errors.txt (one error a line: path:line: message)
# and target/whole-tree/files-with-errors.txt (error count, path).
# Usage: scripts/whole-tree-errors.sh [path-prefix ...]   prints the counts under each prefix
set -uo pipefail
cd "$(dirname "$0")/.."
W=target/whole-tree; mkdir -p "$W"
if [ "${REUSE:-}" != 1 ]; then
  # at most three whole-tree compiles at once on this machine (memory)
  while :; do
    for i in 1 2 3; do exec 9>"/tmp/whole-tree-slot-$i"; flock -n 9 && break 2; done
    sleep 10
  done
  MAVEN_OPTS="${MAVEN_OPTS:--Xmx3g}" mvn -B -ntp -P whole-tree compile > "$W/build.log" 2>&1
  exec 9>&-
fi
SEL=$PWD/target/selected-src/
grep -E '\[java\] .*\.kt:[0-9]+:[0-9]+: error: ' "$W/build.log" | sed -E "s#^.*\[java\] ##; s#^(target/selected-src/|$SEL)##; s#\.kt:([0-9]+):[0-9]+: error:#.kt:\1:#" > "$W/kotlin-errors.txt"
grep -E '^\[(ERROR|WARNING)\] /.*\.java:\[[0-9]+,[0-9]+\]' "$W/build.log" | sed -E "s#^\[(ERROR|WARNING)\] ##; s#$SEL##; s#:\[([0-9]+),[0-9]+\]#:\1:#" | sort -u > "$W/java-errors.txt"
cat "$W/kotlin-errors.txt" "$W/java-errors.txt" | sed -E 's#:[0-9]+:.*##' | sort | uniq -c | sort -rn > "$W/files-with-errors.txt"
echo "kotlin errors: $(wc -l < "$W/kotlin-errors.txt"), java errors: $(wc -l < "$W/java-errors.txt"), files with errors: $(wc -l < "$W/files-with-errors.txt")"
for p in "$@"; do
  echo "$p: $(grep -c " $p" "$W/files-with-errors.txt") files, $(grep " $p" "$W/files-with-errors.txt" | awk '{s+=$1} END {print s+0}') errors"
done
