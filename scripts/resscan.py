#!/usr/bin/env python3
"""Reads the Java and Kotlin sources and finds what resources they use, and which views
each layout must hold. Used by gen-res.py (which writes the files). No output of its own
except with --report."""
import os, re, sys
from collections import defaultdict

SRC = 'src/main/java'
RTYPES = ('layout id string color drawable mipmap dimen style anim animator array raw xml '
          'styleable menu font attr integer bool plurals interpolator transition').split()
R_RE = re.compile(r'(?<![\w.])((?:[a-z_][\w]*\.)+)?R\s*\.\s*(%s)\s*\.\s*([A-Za-z_]\w*)' % '|'.join(RTYPES))


def strip_comments(t, kotlin=False):
    """Blanks comments and the insides of string/char literals (keeping offsets)."""
    out = list(t)
    i, n = 0, len(t)
    while i < n:
        c = t[i]
        if c == '/' and i + 1 < n and t[i + 1] == '/':
            j = t.find('\n', i)
            j = n if j < 0 else j
            for k in range(i, j):
                out[k] = ' '
            i = j
        elif c == '/' and i + 1 < n and t[i + 1] == '*':
            j = t.find('*/', i + 2)
            j = n if j < 0 else j + 2
            for k in range(i, j):
                if out[k] != '\n':
                    out[k] = ' '
            i = j
        elif c == '"':
            if t.startswith('"""', i):
                j = t.find('"""', i + 3)
                j = n if j < 0 else j + 3
                for k in range(i + 3, max(i + 3, j - 3)):
                    if out[k] != '\n':
                        out[k] = ' '
                i = j
                continue
            j = i + 1
            while j < n and t[j] != '"' and t[j] != '\n':
                if t[j] == '\\':
                    j += 1
                j += 1
            for k in range(i + 1, min(j, n)):
                out[k] = ' '
            i = j + 1
        elif c == "'":
            # char literal: 'x' or '\n'
            m = re.match(r"'(\\.[^']*|[^'\\\n])'", t[i:i + 12])
            if m:
                for k in range(i + 1, i + m.end() - 1):
                    out[k] = ' '
                i += m.end()
            else:
                i += 1
        else:
            i += 1
    return ''.join(out)


def match_brace(t, i):
    """t[i] == '{': index of the matching '}'."""
    d = 0
    for j in range(i, len(t)):
        if t[j] == '{':
            d += 1
        elif t[j] == '}':
            d -= 1
            if d == 0:
                return j
    return len(t) - 1


CLASS_RE = re.compile(r'(?<![\w.])(?:(?:public|private|protected|internal|abstract|final|open|static|data|sealed|inner|enum|annotation)\s+)*'
                      r'(class|interface|object)\s+([A-Z][\w$]*)')


class Cls:
    def __init__(self, f, name, start, bstart, bend, outer):
        self.file, self.name, self.start, self.bstart, self.bend, self.outer = f, name, start, bstart, bend, outer
        self.supers = []
        self.inner = []

    @property
    def fqn(self):
        return (self.outer.fqn + '$' + self.name) if self.outer else (self.file.pkg + '.' + self.name if self.file.pkg else self.name)

    def own_ranges(self):
        """Offsets of the body not inside nested classes."""
        r, p = [], self.bstart
        for c in sorted(self.inner, key=lambda c: c.start):
            r.append((p, c.start))
            p = c.bend
        r.append((p, self.bend))
        return r


class SrcFile:
    def __init__(self, path):
        self.path = path
        self.rel = os.path.relpath(path, SRC)
        self.kotlin = path.endswith('.kt')
        self.raw = open(path, encoding='utf-8', errors='replace').read()
        self.text = strip_comments(self.raw, self.kotlin)
        m = re.search(r'^\s*package\s+([\w.]+)', self.text, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = {}
        for m in re.finditer(r'^\s*import\s+([\w.]+)(?:\s+as\s+(\w+))?\s*;?\s*$', self.text, re.M):
            fq = m.group(1)
            self.imports[m.group(2) or fq.rsplit('.', 1)[-1]] = fq
        self.synthetic = re.findall(r'^\s*import\s+kotlinx\.android\.synthetic\.main\.(\w+)(\.view)?\.\*', self.raw, re.M)
        self.classes = []
        self._parse_classes()
        self.rrefs = [(m.start(), m.group(1) or '', m.group(2), m.group(3)) for m in R_RE.finditer(self.text)]

    def _parse_classes(self):
        t = self.text
        stack = []
        for m in CLASS_RE.finditer(t):
            # header up to the body
            j = m.end()
            depth = 0
            while j < len(t):
                ch = t[j]
                if ch in '(<':
                    depth += 1
                elif ch in ')>':
                    depth -= 1
                elif ch == '{' and depth <= 0:
                    break
                elif ch in ';\n' and depth <= 0 and self.kotlin:
                    # Kotlin class without body, or header continues on next line
                    rest = t[j:j + 200].lstrip()
                    if ch == ';' or not rest.startswith((':', ',', '{', '(', 'where', '<', ')', '.')) and not t[:j].rstrip().endswith((',', ':', '(', '<')):
                        break
                elif ch == ';' and depth <= 0:
                    break
                j += 1
            header = t[m.end():j]
            if j < len(t) and t[j] == '{':
                bend = match_brace(t, j)
            else:
                bend = j
            while stack and stack[-1].bend < m.start():
                stack.pop()
            outer = stack[-1] if stack else None
            c = Cls(self, m.group(2), m.start(), j, bend, outer)
            if outer:
                outer.inner.append(c)
            c.supers = self._supers(header)
            self.classes.append(c)
            stack.append(c)

    def _supers(self, header):
        h = re.sub(r'<[^<>]*(<[^<>]*>[^<>]*)*>', '', header)
        names = []
        if self.kotlin:
            # primary constructor (...) then ': A(...), B'
            d, k = 0, 0
            h2 = ''
            for ch in h:
                if ch == '(':
                    d += 1
                elif ch == ')':
                    d -= 1
                    continue
                if d == 0:
                    h2 += ch
            if ':' in h2:
                for part in h2.split(':', 1)[1].split(','):
                    mm = re.match(r'\s*([\w.]+)', part)
                    if mm:
                        names.append(mm.group(1))
        else:
            mm = re.search(r'\bextends\s+([\w.]+(?:\s*,\s*[\w.]+)*)', h)
            if mm:
                names += [x.strip() for x in mm.group(1).split(',')]
            mm = re.search(r'\bimplements\s+([\w.,\s]+)', h)
            if mm:
                names += [x.strip() for x in mm.group(1).split(',') if x.strip()]
        return [self.resolve(n) for n in names]

    def resolve(self, name):
        """Simple or dotted type name to a FQN (best effort)."""
        name = name.strip()
        first = name.split('.')[0]
        if first in self.imports:
            return self.imports[first] + name[len(first):].replace('.', '$')
        if re.match(r'[a-z]', first):
            return name
        for c in self.classes:
            if c.name == first:
                return c.fqn + name[len(first):].replace('.', '$')
        return (self.pkg + '.' if self.pkg else '') + name.replace('.', '$')

    def class_at(self, pos):
        best = None
        for c in self.classes:
            if c.bstart <= pos <= c.bend:
                if best is None or c.bstart > best.bstart:
                    best = c
        return best

    def line_of(self, pos):
        return self.text.count('\n', 0, pos) + 1


def load_sources(src=SRC):
    files = []
    for root, _, fs in os.walk(src):
        for f in fs:
            if f.endswith('.java') or f.endswith('.kt'):
                files.append(SrcFile(os.path.join(root, f)))
    return files
