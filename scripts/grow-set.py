#!/usr/bin/env python3
"""Finds the largest set of src/main/java files that compiles, by compiling the whole tree and
dropping the files with errors until none is left (Kotlin first: while kotlinc fails no Kotlin
class exists, so javac's errors are judged only after a clean Kotlin round).
Writes compile-set/compiled.txt (one file a line), keeping compile-set/P00-*.txt.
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
        return kt & cand, set(), text, False
    text = mvn([sel, 'build-helper:add-source@add-r-java', 'compiler:compile'], os.path.join(T, 'grow-build.log'))
    jv = set(m.group(1) for m in re.finditer(
        r'^\[(?:ERROR|WARNING)\] %s(\S+?\.java):\[\d+,\d+\]' % re.escape(SEL), text, re.M))
    return set(), jv & cand, text, True

TYPE_DECL = re.compile(r'^(?:(?:public|internal|abstract|open|final|data|sealed|enum|inner|annotation|inline|value)\s+)*(?:class|interface|object|typealias)\s+([A-Za-z_]\w*)', re.M)
FUN_DECL = re.compile(r'^(?:(?:public|internal|inline)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?([A-Za-z_]\w*)', re.M)

def index(files):
    """For each file: its package, the types it declares (a Kotlin file's top-level classes too),
    its top-level functions (found through imports only), its imports and the words it uses."""
    info = {}
    for f in files:
        text = open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read()
        pkg = os.path.dirname(f).replace('/', '.')
        types = {os.path.splitext(os.path.basename(f))[0].split('.')[0]}
        funs = set()
        if f.endswith('.kt'):
            types |= set(TYPE_DECL.findall(text))
            funs = set(FUN_DECL.findall(text))
        imports = set(re.findall(r'^import\s+([\w.]+(?:\.\*)?)', text, re.M))
        words = set(re.findall(r'\b[A-Za-z_]\w*\b', text))
        info[f] = (pkg, types, funs, imports, words)
    return info

def dependents(removed, cand, info):
    """The candidates that name a removed file's classes (or import its functions), transitively."""
    out = set(removed)
    frontier = set(removed)
    while frontier:
        by_type, by_import = {}, set()
        for g in frontier:
            gp, gt, gf, _, _ = info[g]
            for n in gt:
                by_type.setdefault(n, []).append(gp)
                by_import.add(gp + '.' + n)
            for n in gf:
                by_import.add(gp + '.' + n)
        frontier = set()
        for f in cand - out:
            fp, _, _, fi, fw = info[f]
            if fi & by_import or any(fp == gp or gp + '.*' in fi
                                     for n in fw & by_type.keys() for gp in by_type[n]):
                frontier.add(f)
        out |= frontier
    return out - set(removed)

def main():
    keep_out = set()
    if '--keep-out' in sys.argv:
        keep_out = {l.strip() for l in open(sys.argv[sys.argv.index('--keep-out') + 1]) if l.strip()}
    cand = set(all_files()) - keep_out
    subprocess.run(['rm', '-rf', os.path.join(T, 'classes')])
    mvn(['generate-sources'], os.path.join(T, 'grow-prepare.log'))
    snapshot()
    info = index(cand)
    rnd = 0
    while True:
        rnd += 1
        kt, jv, text, kotlin_clean = compile_round(cand)
        with open(os.path.join(T, 'grow-errors-%d.txt' % rnd), 'w') as o:
            o.write(''.join(f + '\n' for f in sorted(kt | jv)))
        print('round %d: %d candidates, %d Kotlin files with errors, %d Java files with errors%s'
              % (rnd, len(cand), len(kt), len(jv), ' (Java not judged)' if kt else ''), flush=True)
        if kt:
            dep = dependents(kt, cand, info)
            cand -= kt | dep
            print('  and %d files that use them' % len(dep), flush=True)
            continue
        if not kotlin_clean:
            print('kotlinc failed without file errors; see target/grow-kotlin.log'); return 1
        if not jv:
            if 'BUILD SUCCESS' not in text:
                print('build failed for another reason; see target/grow-build.log'); return 1
            break
        dep = dependents(jv, cand, info)
        cand -= jv | dep
        print('  and %d files that use them' % len(dep), flush=True)
    lines = sorted(cand)
    with open(os.path.join(BASE, 'compile-set', 'compiled.txt'), 'w') as o:
        o.write('# Files of src/main/java that compile, found by scripts/grow-set.py.\n')
        o.write(''.join(l + '\n' for l in lines))
    print('compile-set/compiled.txt: %d files in %d lines' % (len(cand), len(lines)))
    return 0

sys.exit(main())
