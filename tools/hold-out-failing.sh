#!/usr/bin/env bash
# Dev tool: compiles the app module and adds each file of src/main/java that fails to held-out.txt, until
# the rest compiles (a file held out can make its callers fail, hence the loop). Run from the root after
# `mvn -pl libs install`; it changes only held-out.txt.
set -u
for round in $(seq 1 60); do
  mvn -B -q -o -pl app compile > target-hold-out.log 2>&1 && { echo "compiles after $round rounds"; rm -f target-hold-out.log; exit 0; }
  grep -oE "included-src/[^:]+\.(kt|java)" target-hold-out.log | sed 's|included-src/||' | sort -u > target-hold-out.new
  if [ ! -s target-hold-out.new ]; then echo "fails with no file to hold out: see target-hold-out.log"; exit 1; fi
  echo "round $round: $(wc -l < target-hold-out.new) more"
  cat held-out.txt target-hold-out.new | sort -u > target-hold-out.all && mv target-hold-out.all held-out.txt
  rm -f target-hold-out.new
done
