#!/usr/bin/env python3
"""Finds the largest set of src/main/java files that compiles, by compiling the whole tree and
dropping the files with errors until none is left (Kotlin first: while kotlinc fails no Kotlin
class exists, so javac's errors are judged only after a clean Kotlin round).
Writes compile-set/compiled.txt (whole folders collapsed to 'dir/'), keeping compile-set/P00-*.txt.
Usage: scripts/grow-set.py [--keep-out FILE]  (FILE: paths never to select, one a line)"""
import os, re, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, 'src/main/java')
T = os.path.join(BASE, 'target')
SEL = os.path.join(T, 'selected-src') + '/'

def all_files():
    out = []
    for root, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(('.java', '.kt')):
                out.append(os.path.relpath(os.path.join(root, f), SRC))
    return sorted(out)

def mvn(goals, log):
    with open(log, 'w') as o:
        subprocess.run(['mvn', '-B', '-ntp', '-o', '-P', 'whole-tree'] + goals, cwd=BASE, stdout=o,
                       stderr=subprocess.STDOUT, env=dict(os.environ, MAVEN_OPTS='-Xmx4g'))
    return open(log, encoding='utf-8', errors='replace').read()

LIBRARY_CLASSES = set()

def snapshot():
    """The class files that the libraries put in target/classes (before any compile)."""
    out = os.path.join(T, 'classes')
    for root, _, files in os.walk(out):
        for f in files:
            LIBRARY_CLASSES.add(os.path.join(root, f))

def drop_compiled():
    """Deletes what earlier rounds compiled, so no class of a dropped file stays visible."""
    for root, _, files in os.walk(os.path.join(T, 'classes')):
        for f in files:
            p = os.path.join(root, f)
            if p not in LIBRARY_CLASSES:
                os.remove(p)

def compile_round(cand):
    """Kotlin first; javac only after a clean Kotlin round. The resources and the unpacked
    libraries come from one earlier generate-sources run (main)."""
    drop_compiled()
    os.makedirs(T, exist_ok=True)
    lst = os.path.join(T, 'grow-candidates.txt')
    open(lst, 'w').write(''.join('./%s\n' % f for f in sorted(cand)))
    sel = '-Dselect.all=' + lst
    text = mvn([sel, 'exec:exec@select-sources', 'antrun:run@kotlinc'], os.path.join(T, 'grow-kotlin.log'))
    kt = set(m.group(1) for m in re.finditer(
        r'\[java\] (?:%s|target/selected-src/)?(\S+?\.kt):\d+:\d+: error:' % re.escape(SEL), text))
    if kt or 'Java returned: 1' in text:
        return kt & cand, set(), text
    text = mvn([sel, 'build-helper:add-source@add-r-java', 'compiler:compile'], os.path.join(T, 'grow-build.log'))
    jv = set(m.group(1) for m in re.finditer(
        r'^\[(?:ERROR|WARNING)\] %s(\S+?\.java):\[\d+,\d+\]' % re.escape(SEL), text, re.M))
    return set(), jv & cand, text + '\nKOTLIN-CLEAN'

def collapse(files):
    files = set(files)
    every = all_files()
    dirs = {}
    for f in every:
        d = os.path.dirname(f)
        while d:
            dirs.setdefault(d, []).append(f)
            d = os.path.dirname(d)
    chosen = set()
    for d in sorted(dirs, key=lambda x: x.count('/')):
        if any(d.startswith(c.rstrip('/') + '/') for c in chosen):
            continue
        if all(f in files for f in dirs[d]):
            chosen.add(d + '/')
    rest = [f for f in files if not any(f.startswith(c) for c in chosen)]
    return sorted(chosen) + sorted(rest)

def main():
    keep_out = set()
    if '--keep-out' in sys.argv:
        keep_out = {l.strip() for l in open(sys.argv[sys.argv.index('--keep-out') + 1]) if l.strip()}
    cand = set(all_files()) - keep_out
    subprocess.run(['rm', '-rf', os.path.join(T, 'classes')])
    mvn(['generate-sources'], os.path.join(T, 'grow-prepare.log'))
    snapshot()
    rnd = 0
    while True:
        rnd += 1
        kt, jv, text = compile_round(cand)
        kotlin_failed = 'KOTLIN-CLEAN' not in text
        print('round %d: %d candidates, %d Kotlin files with errors, %d Java files with errors%s'
              % (rnd, len(cand), len(kt), len(jv), ' (Java not judged)' if kt else ''), flush=True)
        if kt:
            cand -= kt
            continue
        if kotlin_failed and not kt:
            print('kotlinc failed without file errors; see target/grow-build.log'); return 1
        if not jv:
            if 'BUILD SUCCESS' not in text:
                print('build failed for another reason; see target/grow-build.log'); return 1
            break
        cand -= jv
    lines = collapse(cand)
    with open(os.path.join(BASE, 'compile-set', 'compiled.txt'), 'w') as o:
        o.write('# Files of src/main/java that compile, found by scripts/grow-set.py (whole folders end in /).\n')
        o.write(''.join(l + '\n' for l in lines))
    print('compile-set/compiled.txt: %d files in %d lines' % (len(cand), len(lines)))
    return 0

sys.exit(main())
