#!/usr/bin/env python3
"""Works out, from the sources, which views (id and class) each layout must hold.
Sources of truth, in order: ButterKnife *_ViewBinding files and @BindView fields, lookups by id
(findViewById, BaseViewHolder.getView/setText...), and Kotlin synthetic properties (the ids that
the Kotlin compiler reports unresolved, fed back by gen-res.py from target/whole-tree)."""
import re
from collections import defaultdict

# android classes that a layout may name by their simple name, and the class to use for
# abstract or interface types
ANDROID_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
CONCRETE = {
    'android.view.ViewGroup': 'android.widget.FrameLayout',
    'android.widget.AbsListView': 'android.widget.ListView',
    'android.widget.AdapterView': 'android.widget.ListView',
    'android.widget.CompoundButton': 'android.widget.CheckBox',
    'android.widget.Checkable': 'android.widget.CheckBox',
    'android.widget.AbsSeekBar': 'android.widget.SeekBar',
    'android.widget.ViewAnimator': 'android.widget.ViewFlipper',
    'android.widget.AbsoluteLayout': 'android.widget.FrameLayout',
    'android.view.ViewParent': 'android.widget.FrameLayout',
    'com.scwang.smartrefresh.layout.api.RefreshLayout': 'com.scwang.smartrefresh.layout.SmartRefreshLayout',
    'com.scwang.smartrefresh.layout.api.RefreshHeader': 'com.scwang.smartrefresh.layout.header.ClassicsHeader',
    'com.scwang.smartrefresh.layout.api.RefreshFooter': 'com.scwang.smartrefresh.layout.footer.ClassicsFooter',
    'master.flame.danmaku.controller.IDanmakuView': 'master.flame.danmaku.ui.widget.DanmakuView',
}
# a little of the class tree, to pick the narrower of two classes asked for one id
PARENT = {
    'android.widget.TextView': 'android.view.View', 'android.widget.EditText': 'android.widget.TextView',
    'android.widget.Button': 'android.widget.TextView', 'android.widget.CheckBox': 'android.widget.CompoundButton',
    'android.widget.CompoundButton': 'android.widget.Button', 'android.widget.RadioButton': 'android.widget.CompoundButton',
    'android.widget.Switch': 'android.widget.CompoundButton', 'android.widget.CheckedTextView': 'android.widget.TextView',
    'android.widget.ImageView': 'android.view.View', 'android.widget.ImageButton': 'android.widget.ImageView',
    'android.view.ViewGroup': 'android.view.View', 'android.widget.FrameLayout': 'android.view.ViewGroup',
    'android.widget.LinearLayout': 'android.view.ViewGroup', 'android.widget.RelativeLayout': 'android.view.ViewGroup',
    'android.widget.RadioGroup': 'android.widget.LinearLayout', 'android.widget.ScrollView': 'android.widget.FrameLayout',
    'android.widget.HorizontalScrollView': 'android.widget.FrameLayout', 'android.widget.ProgressBar': 'android.view.View',
    'android.widget.SeekBar': 'android.widget.AbsSeekBar', 'android.widget.AbsSeekBar': 'android.widget.ProgressBar',
    'android.widget.RatingBar': 'android.widget.AbsSeekBar',
    'android.widget.ListView': 'android.widget.AbsListView', 'android.widget.GridView': 'android.widget.AbsListView',
    'android.widget.AbsListView': 'android.widget.AdapterView', 'android.widget.AdapterView': 'android.view.ViewGroup',
    'android.webkit.WebView': 'android.widget.AbsoluteLayout', 'android.widget.AbsoluteLayout': 'android.view.ViewGroup',
    'android.widget.TableLayout': 'android.widget.LinearLayout', 'android.widget.ViewFlipper': 'android.widget.ViewAnimator',
    'android.widget.ViewAnimator': 'android.widget.FrameLayout', 'android.widget.VideoView': 'android.view.SurfaceView',
    'android.view.SurfaceView': 'android.view.View', 'android.view.TextureView': 'android.view.View',
    'android.view.ViewStub': 'android.view.View', 'android.widget.Space': 'android.view.View',
    'android.widget.Checkable': 'android.view.View', 'android.widget.AutoCompleteTextView': 'android.widget.EditText',
    'androidx.appcompat.widget.AppCompatTextView': 'android.widget.TextView',
    'androidx.appcompat.widget.AppCompatImageView': 'android.widget.ImageView',
    'androidx.appcompat.widget.AppCompatEditText': 'android.widget.EditText',
    'androidx.appcompat.widget.AppCompatCheckBox': 'android.widget.CheckBox',
    'androidx.appcompat.widget.AppCompatButton': 'android.widget.Button',
    'androidx.appcompat.widget.Toolbar': 'android.view.ViewGroup',
    'androidx.appcompat.widget.SwitchCompat': 'android.widget.CompoundButton',
    'androidx.recyclerview.widget.RecyclerView': 'android.view.ViewGroup',
    'androidx.viewpager.widget.ViewPager': 'android.view.ViewGroup',
    'androidx.viewpager2.widget.ViewPager2': 'android.view.ViewGroup',
    'androidx.constraintlayout.widget.ConstraintLayout': 'android.view.ViewGroup',
    'androidx.coordinatorlayout.widget.CoordinatorLayout': 'android.view.ViewGroup',
    'androidx.core.widget.NestedScrollView': 'android.widget.FrameLayout',
    'androidx.cardview.widget.CardView': 'android.widget.FrameLayout',
    'androidx.drawerlayout.widget.DrawerLayout': 'android.view.ViewGroup',
    'androidx.swiperefreshlayout.widget.SwipeRefreshLayout': 'android.view.ViewGroup',
    'com.google.android.material.appbar.AppBarLayout': 'android.widget.LinearLayout',
    'com.google.android.material.appbar.CollapsingToolbarLayout': 'android.widget.FrameLayout',
    'com.google.android.material.tabs.TabLayout': 'android.widget.HorizontalScrollView',
    'com.google.android.material.imageview.ShapeableImageView': 'androidx.appcompat.widget.AppCompatImageView',
    'com.airbnb.epoxy.EpoxyRecyclerView': 'androidx.recyclerview.widget.RecyclerView',
    'com.airbnb.lottie.LottieAnimationView': 'androidx.appcompat.widget.AppCompatImageView',
    'com.scwang.smartrefresh.layout.SmartRefreshLayout': 'android.view.ViewGroup',
    'com.flyco.tablayout.SlidingTabLayout': 'android.widget.HorizontalScrollView',
    'com.flyco.tablayout.CommonTabLayout': 'android.widget.FrameLayout',
    'cn.jzvd.JzvdStd': 'cn.jzvd.Jzvd', 'cn.jzvd.Jzvd': 'android.widget.FrameLayout',
}
# views that take the room left (a list, a pager, a page)
FILLERS = ('RecyclerView', 'ViewPager', 'ViewPager2', 'WebView', 'SmartRefreshLayout', 'NestedScrollView',
           'ScrollView', 'ListView', 'GridView', 'SwipeRefreshLayout', 'EpoxyRecyclerView', 'DrawerLayout',
           'CoordinatorLayout', 'XRecyclerView', 'WebView', 'X5WebView', 'ViewFlipper')


class Constraint:
    __slots__ = ('layout', 'vid', 'type', 'src', 'click', 'required')

    def __init__(self, layout, vid, typ, src, click=False, required=True):
        self.layout, self.vid, self.type, self.src, self.click, self.required = layout, vid, typ, src, click, required


def ancestors(fqn, classes):
    out, seen = [], set()
    cur = [fqn]
    while cur:
        nxt = []
        for c in cur:
            if c in seen:
                continue
            seen.add(c)
            if c != fqn:
                out.append(c)
            if c in classes:
                nxt += classes[c].supers
            elif c in PARENT:
                nxt.append(PARENT[c])
        cur = nxt
    return out


def is_sub(a, b, classes):
    """a is b or a subclass of b."""
    return a == b or b in ancestors(a, classes)


PRIMARY_RE = re.compile(r'(getContentViewLayout|getLayoutId|getDefaultLayout|getLayoutRes|getLayout|layoutId|getItemLayout|'
                        r'onCreateView|getLayoutResId|getContentLayout|getLayoutResource|getImplLayoutId|getMaxLayout|'
                        r'layoutResId|getContentView)\b[^;{}]*[{=]')


class Analyzer:
    def __init__(self, files):
        self.files = files
        self.classes = {}
        self.by_simple = defaultdict(list)
        self.subs = defaultdict(list)
        for f in files:
            for c in f.classes:
                self.classes.setdefault(c.fqn, c)
                self.by_simple[c.name].append(c)
        for c in self.classes.values():
            for s in c.supers:
                self.subs[s].append(c.fqn)
        self.own_all = defaultdict(list)      # class fqn -> layouts named in its own body (with positions)
        self.own_primary = defaultdict(list)
        self.layout_refs = set()
        for f in files:
            for pos, pkg, typ, name in f.rrefs:
                if typ != 'layout':
                    continue
                self.layout_refs.add(name)
                c = f.class_at(pos) or self._header_class(f, pos) or self._annotated_class(f, pos)
                if c is None:
                    continue
                if name not in self.own_all[c.fqn]:
                    self.own_all[c.fqn].append(name)
                if self._is_primary(f, pos, c):
                    if name not in self.own_primary[c.fqn]:
                        self.own_primary[c.fqn].append(name)
        self.constraints = []
        self.guessed = {}
        self.holder_models = defaultdict(list)
        self.models = set()
        for f in files:
            for m in re.finditer(r'(?:class|object)\s+(\w+)[^{]*?\b(?:EpoxyModelWithHolder|BaseEpoxyModel\w*)<\s*([\w.]+)\s*>', f.text):
                model = next((c.fqn for c in f.classes if c.name == m.group(1)), None)
                if model:
                    self.models.add(model)
                    self.holder_models[f.resolve(m.group(2))].append(model)
        self.code_only_ids = set()    # ids named in code but not (yet) placed in a layout
        self.root_types = {}
        self.unplaced = []            # (what, id, why) for the report
        self.fragment_boxes = set()   # ids a fragment transaction fills (replace/add)
        self.wrap = defaultdict(dict)  # layout -> id -> parent class the code needs around it
        self.field_ids = {}

    def _header_class(self, f, pos):
        for c in f.classes:
            if c.start <= pos < c.bstart:
                return c
        return None

    def _annotated_class(self, f, pos):
        for c in f.classes:
            if 0 <= c.start - pos < 300 and re.match(r'[\w.]*\s*\)\s*(@[\w.]+(\([^)]*\))?\s*)*$', f.text[pos:c.start]):
                return c
        return None

    def _is_primary(self, f, pos, c):
        if c.start <= pos < c.bstart or pos < c.start:
            return True  # Kotlin: class X : BaseQuickAdapter<..>(R.layout.x)
        pre = f.text[max(c.bstart, pos - 300):pos]
        if re.search(r'(setContentView|super|this)\(\s*$', pre):
            return True
        # inside a layout-naming method: the last method header before pos
        heads = list(re.finditer(r'(?:\bfun\s+(\w+)|(?:public|protected|private|int|override)[\w\s<>\[\]]*?\s(\w+)\s*\()', pre))
        if heads:
            h = heads[-1]
            name = h.group(1) or h.group(2)
            if PRIMARY_RE.match(name + ' {'):
                return True
        else:
            if PRIMARY_RE.search(pre):
                return True
        if re.search(r'(layoutId|layoutRes|layoutResId|contentLayout)\s*[:=][^;\n]*$', pre) or re.search(r'\bget\(\)\s*=\s*$', pre):
            return True
        return False

    # ---- owners -------------------------------------------------------------------------------
    def _own(self, fqn):
        return self.own_primary.get(fqn) or self.own_all.get(fqn) or []

    def _subtree(self, fqn):
        out, todo, seen = [], [fqn], set()
        while todo:
            c = todo.pop()
            if c in seen:
                continue
            seen.add(c)
            out.append(c)
            todo += self.subs.get(c, [])
        return out

    def construction_layouts(self, cls):
        """Layouts inflated where cls is constructed: new Holder(inflater.inflate(R.layout.x...))."""
        found = []
        name = cls.name
        top = cls
        while top.outer is not None:
            top = top.outer
        for f in self.files:
            if name not in f.text:
                continue
            if f is not cls.file:
                if cls.outer is not None:
                    if (top.name + '.') not in f.text:
                        continue
                elif f.pkg != cls.file.pkg and cls.fqn not in f.text:
                    continue
            for m in re.finditer(r'(?:\bnew\s+|(?<![\w.]))(?:[\w.]+\.)?%s\s*(?:<[^>]*>)?\(' % re.escape(name), f.text):
                if f.text[max(0, m.start() - 6):m.start()].strip().endswith(('class', 'fun', ':')):
                    continue
                # the statement, and up to 4 lines before it
                s = f.text.rfind('\n', 0, m.start())
                for _ in range(4):
                    s2 = f.text.rfind('\n', 0, s)
                    if s2 < 0:
                        break
                    chunk = f.text[s2:s]
                    if re.search(r'\b(case|default)\b.*:|->', chunk) and 'R.layout' not in chunk:
                        break
                    s = s2
                d, e = 0, m.end() - 1
                while e < min(len(f.text), m.end() + 8000):
                    if f.text[e] == '(':
                        d += 1
                    elif f.text[e] == ')':
                        d -= 1
                        if d == 0:
                            break
                    e += 1
                seg = f.text[s:e + 1]
                ls = re.findall(r'R\.layout\.(\w+)', seg)
                if ls:
                    found.append(ls[-1])
        return list(dict.fromkeys(found))

    def _direct(self, fqn):
        ls = list(self._own(fqn))
        if ls:
            return ls
        cls = self.classes.get(fqn)
        if cls is None:
            return []
        ls = self.construction_layouts(cls)
        if ls:
            return ls
        o = cls.outer
        while o is not None:
            ls = []
            for sc in self._subtree(o.fqn):
                ls += [l for l in self._own(sc) if l not in ls]
            if not ls:
                ls = self.construction_layouts(o)
            if ls:
                return ls
            o = o.outer
        # a holder named as the type argument of epoxy models
        ls = []
        for m in self.holder_models.get(fqn, []):
            for sc in self._subtree(m):
                ls += [l for l in self._own(sc) if l not in ls]
        if not ls and fqn in self.holder_models:
            ls = [self.guess_layout(m) for m in self.holder_models[fqn]]
        if not ls and cls.outer is not None and cls.outer.fqn in self.models:
            ls = [self.guess_layout(cls.outer.fqn)]
        return ls

    def guess_layout(self, fqn):
        """A layout for a class whose layout the code doesn't name (its generated X_ is missing, or the
        class itself is): named after the class. Listed in the report."""
        name = fqn.rsplit('.', 1)[-1].split('$')[0]
        snake = re.sub(r'(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])', '_', name).lower()
        for suf, pre in (('_activity', 'activity_'), ('_fragment', 'fragment_'), ('_dialog', 'dialog_'),
                         ('_item', 'item_'), ('_holder', 'item_'), ('_view', 'view_')):
            if snake.endswith(suf):
                snake = pre + snake[:-len(suf)]
                break
        else:
            snake = 'layout_' + snake
        self.guessed[snake] = fqn
        return snake

    def owner_layouts(self, fqn):
        """The layouts whose views the class fqn binds or looks up."""
        out = []
        for c in self._subtree(fqn):
            for l in self._direct(c):
                if l not in out:
                    out.append(l)
        if out:
            return out, ('own' if self._own(fqn) else 'sub')
        for a in ancestors(fqn, self.classes):
            ls = self._own(a)
            if ls:
                return ls, 'super'
        if fqn in self.models or fqn not in self.classes and re.search(r'(Activity|Fragment|Dialog|Item|Holder|View)$', fqn):
            return [self.guess_layout(fqn)], 'guessed'
        return [], 'none'

    # ---- constraints --------------------------------------------------------------------------
    def add(self, layouts, vid, typ, src, click=False, required=True):
        for l in layouts:
            self.constraints.append(Constraint(l, vid, typ, src, click, required))

    def from_view_bindings(self):
        for f in self.files:
            if not f.rel.endswith(('_ViewBinding.java', '_ViewBinding.kt')):
                continue
            target = f.pkg + '.' + re.sub(r'_ViewBinding\.(java|kt)$', '', f.rel.rsplit('/', 1)[-1])
            tm = re.search(r'_ViewBinding`?\s*\(\s*(?:final\s+)?(?:target\s*:\s*([\w.]+)|([\w.]+)\s+target\b)', f.text)
            if tm:
                target = f.resolve(tm.group(1) or tm.group(2))
            items = []
            t = f.text
            for m in re.finditer(r'target\.(\w+)\s*=\s*Utils\.(?:find\w+|castView)\(\s*\w+\s*,\s*(?:[\w.]+\.)?R\.id\.(\w+)', t):
                self.field_ids[(target, m.group(1))] = m.group(2)
            for m in re.finditer(r'Utils\.find(Required|Optional)ViewAsType\(\s*\w+\s*,\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*,\s*"[^"]*"\s*,\s*([\w.]+)(?:\.class|::class\.java)', t):
                items.append((m.group(2), f.resolve(m.group(3)), m.group(1) == 'Required', False))
            for m in re.finditer(r'Utils\.findRequiredView\(\s*\w+\s*,\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*,\s*"([^"]*)"\s*\)', t):
                vid, desc = m.group(1), f.raw[m.start(2):m.end(2)]
                cm = re.search(r'Utils\.castView\(\s*\w+\s*,\s*(?:[\w.]+\.)?R\.id\.%s\s*,\s*"[^"]*"\s*,\s*([\w.]+)(?:\.class|::class\.java)' % vid, t)
                typ = f.resolve(cm.group(1)) if cm else 'android.view.View'
                items.append((vid, typ, True, 'method' in desc))
            for m in re.finditer(r'\.findViewById\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*\)', t):
                items.append((m.group(1), 'android.view.View', False, True))
            for m in re.finditer(r'Utils\.findOptionalView\(\s*\w+\s*,\s*(?:[\w.]+\.)?R\.id\.(\w+)', t):
                items.append((m.group(1), 'android.view.View', False, True))
            self._place_binding(target, items, f.rel)

    def from_bind_annotations(self, bound_targets):
        """@BindView fields of classes that have no *_ViewBinding file (written by others)."""
        for f in self.files:
            if '@BindView' not in f.text and '@OnClick' not in f.text:
                continue
            for c in f.classes:
                if c.fqn in bound_targets:
                    continue
                items = []
                for lo, hi in c.own_ranges():
                    body = f.text[lo:hi]
                    for m in re.finditer(r'@BindView\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*\)\s*(?:@\w+\s*)*'
                                         r'(?:(?:public|private|protected|internal|lateinit|var|val|@JvmField)\s+)*'
                                         r'(?:(\w+)\s*:\s*([\w.]+)|([\w.]+)(?:<[^>]*>)?\s+\w+)', body):
                        typ = m.group(3) or m.group(4)
                        items.append((m.group(1), f.resolve(typ), '@Nullable' not in body[max(0, m.start() - 40):m.start()], False))
                    for m in re.finditer(r'@OnClick\(\s*\{?([^)}]*)\}?\s*\)', body):
                        opt = '@Optional' in body[m.end():m.end() + 40]
                        for vid in re.findall(r'R\.id\.(\w+)', m.group(1)):
                            items.append((vid, 'android.view.View', not opt, True))
                if items:
                    self._place_binding(c.fqn, items, f.rel)

    def _place_binding(self, target, items, src):
        layouts, how = self.owner_layouts(target)
        for vid, typ, required, click in items:
            if not layouts:
                self.code_only_ids.add(vid)
                self.unplaced.append(('binding', vid, '%s: no layout found for %s' % (src, target)))
                continue
            # optional bindings of a base class go only to the layouts the class names itself
            if not required and how == 'sub':
                self.code_only_ids.add(vid)
                continue
            self.add(layouts, vid, typ, src, click, required)

    LOOKUP_RE = re.compile(r'(?:(\w+)\s*(?:\?|!!)?\.\s*)?(findViewById|requireViewById|getView|getViewOrNull|findView|'
                           r'setText|setTextColor|setTextColorRes|setHint|setImageResource|setImageBitmap|setImageDrawable|'
                           r'setChecked|setProgress|setRating|setGone|setVisible|setEnabled|setBackgroundResource|'
                           r'setBackgroundColor|setOnClickListener|addOnClickListener|setTypeface|setAlpha|setTag|getTag|'
                           r'replace|add)\s*(?:<\s*([\w.]+)\s*>)?\(\s*$')
    METHOD_TYPE = {'setText': 'android.widget.TextView', 'setTextColor': 'android.widget.TextView',
                   'setTextColorRes': 'android.widget.TextView', 'setHint': 'android.widget.TextView',
                   'setTypeface': 'android.widget.TextView',
                   'setImageResource': 'android.widget.ImageView', 'setImageBitmap': 'android.widget.ImageView',
                   'setImageDrawable': 'android.widget.ImageView', 'setChecked': 'android.widget.CheckBox',
                   'setProgress': 'android.widget.ProgressBar', 'setRating': 'android.widget.RatingBar',
                   'replace': 'android.widget.FrameLayout', 'add': 'android.widget.FrameLayout'}

    def from_lookups(self, skip_files):
        """R.id.x named in ordinary code: lookups place the view, other uses only declare the id."""
        for f in self.files:
            if f.rel in skip_files:
                continue
            t = f.text
            for pos, pkg, typ, vid in f.rrefs:
                if typ != 'id' or pkg.startswith('android.'):
                    continue
                pre = t[max(0, pos - 160):pos]
                m = self.LOOKUP_RE.search(pre)
                if not m:
                    self.code_only_ids.add(vid)
                    continue
                recv, meth, gen = m.group(1), m.group(2), m.group(3)
                if meth in ('setTag', 'getTag'):
                    self.code_only_ids.add(vid)
                    continue
                if meth in ('replace', 'add') and not re.search(r'(beginTransaction|Transaction|transaction|\))\s*\.\s*(replace|add)\s*\(\s*$', pre):
                    self.code_only_ids.add(vid)
                    continue
                if meth in ('replace', 'add'):
                    self.fragment_boxes.add(vid)
                vtype = None
                if gen:
                    vtype = f.resolve(gen)
                elif meth in self.METHOD_TYPE:
                    vtype = self.METHOD_TYPE[meth]
                else:
                    vtype = self._lookup_type(f, pos, pre[:m.start()], t)
                vtype = vtype or 'android.view.View'
                cls = f.class_at(pos)
                layouts = []
                if recv and recv not in ('itemView', 'view', 'rootView', 'mRootView', 'holder', 'helper', 'this', 'containerView',
                                         'contentView', 'mContentView', 'root', 'mView', 'baseViewHolder', 'viewHolder', 'it'):
                    layouts = self._receiver_layout(f, recv, pos, cls)
                if not layouts and recv in ('view', 'it', 'root', 'contentView', 'mContentView', 'mView'):
                    layouts = self._receiver_layout(f, recv, pos, cls)
                if not layouts and cls is not None:
                    layouts, _ = self.owner_layouts(cls.fqn)
                if layouts:
                    self.add(layouts, vid, vtype, f.rel, False, True)
                else:
                    self.code_only_ids.add(vid)
                    self.unplaced.append(('lookup', vid, '%s:%d: no layout found' % (f.rel, f.line_of(pos))))

    def _lookup_type(self, f, pos, before, t):
        r = self._lookup_type0(f, pos, before, t)
        if r and (re.search(r'(^|[.$])R[.$]', r) or not re.match(r'[A-Z]', re.split(r'[.$]', r)[-1])):
            return None
        return r

    def _lookup_type0(self, f, pos, before, t):
        # (Type) x.findViewById(  |  Type v = x.findViewById(  |  v = ...: field type  |  ...) as Type
        chain = r'(?:\(\s*)?(?:\w+(?:\(\))?\s*(?:\?|!!)?\.\s*)*$'
        mm = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*' + chain, before)
        if mm:
            return f.resolve(mm.group(1))
        mm = re.search(r'(?:val|var)\s+\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*' + chain, before)
        if mm:
            return f.resolve(mm.group(1))
        mm = re.search(r'([A-Z][\w.]*)(?:<[^<>]*>)?\s+\w+\s*=\s*' + chain, before)
        if mm and mm.group(1) not in ('View', 'R', 'String', 'Int', 'return'):
            return f.resolve(mm.group(1))
        mm = re.search(r'(?<![\w.])(\w+)\s*=\s*' + chain, before)
        if mm:
            name = mm.group(1)
            fm = re.search(r'([A-Z][\w.]*)(?:<[^<>]*>)?\s+%s\s*[;=,)]' % re.escape(name), t) or \
                re.search(r'(?:var|val)\s+%s\s*:\s*([A-Z][\w.]*)' % re.escape(name), t)
            if fm:
                return f.resolve(fm.group(1))
        after = t[pos:pos + 120]
        am = re.match(r'R\.id\.\w+\s*\)\s*as\??\s*([A-Z][\w.]*)', after)
        if am:
            return f.resolve(am.group(1))
        return None

    def _receiver_layout(self, f, recv, pos, cls):
        lo = cls.bstart if cls else 0
        seg = f.text[lo:pos]
        ms = list(re.finditer(r'(?<![\w.])%s\s*(?::\s*[\w.?]+\s*)?=\s*[^;]*?(?:inflate|setContentView|View\.inflate)\s*\([^;]*?R\.layout\.(\w+)' % re.escape(recv), seg))
        if ms:
            return [ms[-1].group(1)]
        return []

    def from_synthetics(self, synth):
        """synth: {(layout): {id: type}} from gen-res.py's Kotlin pass."""
        for layout, ids in synth.items():
            for vid, typ in ids.items():
                self.add([layout], vid, typ, 'kotlin-synthetic', False, True)

    def run(self, synth=None):
        self.from_view_bindings()
        bound = set()
        for f in self.files:
            if f.rel.endswith(('_ViewBinding.java', '_ViewBinding.kt')):
                bound.add(f.pkg + '.' + re.sub(r'_ViewBinding\.(java|kt)$', '', f.rel.rsplit('/', 1)[-1]))
                tm = re.search(r'_ViewBinding`?\s*\(\s*(?:final\s+)?(?:target\s*:\s*([\w.]+)|([\w.]+)\s+target\b)', f.text)
                if tm:
                    bound.add(f.resolve(tm.group(1) or tm.group(2)))
        self.from_bind_annotations(bound)
        skip = {f.rel for f in self.files if f.rel.endswith(('_ViewBinding.java', '_ViewBinding.kt'))}
        self.from_lookups(skip)
        if synth:
            self.from_synthetics(synth)
        views = self.layout_views()
        self.parents(views, synth or {})
        self.roots()
        return views

    def roots(self):
        """A layout whose inflated root the code casts to a view class gets that class as its root."""
        rx = re.compile(r'\(\s*([\w.]+)\s*\)\s*[\w.]*\.?inflate\(\s*(?:[\w.]+\.)?R\.layout\.(\w+)|'
                        r'inflate\(\s*(?:[\w.]+\.)?R\.layout\.(\w+)[^()]*\)\s*as\??\s*([\w.]+)')
        for f in self.files:
            if 'inflate' not in f.text:
                continue
            for m in rx.finditer(f.text):
                cls, layout = (m.group(1), m.group(2)) if m.group(2) else (m.group(4), m.group(3))
                fq = f.resolve(cls)
                if fq and fq != 'android.view.View' and re.search(r'(View|Layout)$', fq):
                    self.root_types[layout] = fq

    PARENTS = {'FrameLayout': 'android.widget.FrameLayout', 'RelativeLayout': 'android.widget.RelativeLayout',
               'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout',
               'CoordinatorLayout': 'androidx.coordinatorlayout.widget.CoordinatorLayout',
               'AppBarLayout': 'com.google.android.material.appbar.AppBarLayout',
               'CollapsingToolbarLayout': 'com.google.android.material.appbar.CollapsingToolbarLayout'}

    def parents(self, views, synth):
        """Views whose LayoutParams the code casts to a parent's class get that parent around them."""
        rx = re.compile(r'\(\s*(?:[\w.]+\.)?(\w+)\.LayoutParams\s*\)\s*(?:this\.)?(\w+)\s*\.\s*getLayoutParams\(\)|'
                        r'(?<![\w.])(?:this\.)?(\w+)\s*(?:\?|!!)?\.\s*layoutParams\s+as\??\s*(?:[\w.]+\.)?(\w+)\.LayoutParams')
        for f in self.files:
            if 'LayoutParams' not in f.text:
                continue
            for m in rx.finditer(f.text):
                ptype, name = (m.group(1), m.group(2)) if m.group(1) else (m.group(4), m.group(3))
                if ptype not in self.PARENTS:
                    continue
                cls = f.class_at(m.start())
                if cls is None:
                    continue
                vid = None
                for c in [cls.fqn] + ancestors(cls.fqn, self.classes):
                    vid = self.field_ids.get((c, name))
                    if vid:
                        break
                if vid is None:
                    for l, v in f.synthetic:
                        if name in synth.get(l, {}):
                            vid = name
                if vid is None:
                    continue
                own = [l for l in self.owner_layouts(cls.fqn)[0] if vid in views.get(l, {})]
                if f.synthetic:
                    own += [l for l, _ in f.synthetic if vid in views.get(l, {})]
                for layout in own or [l for l, vs in views.items() if vid in vs]:
                    self.wrap[layout][vid] = self.PARENTS[ptype]

    def narrow(self, a, b):
        """The narrower of two view classes, or None when neither is a subclass of the other."""
        if a == b:
            return a
        if b == 'android.view.View':
            return a
        if a == 'android.view.View':
            return b
        if is_sub(a, b, self.classes):
            return a
        if is_sub(b, a, self.classes):
            return b
        return None

    def layout_views(self):
        views = defaultdict(dict)   # layout -> id -> dict(type, click, srcs)
        self.conflicts = []
        for c in self.constraints:
            v = views[c.layout].get(c.vid)
            if v is None:
                views[c.layout][c.vid] = {'type': c.type, 'click': c.click, 'srcs': [c.src], 'kotlin': c.src == 'kotlin-synthetic'}
                continue
            v['click'] |= c.click
            v['srcs'].append(c.src)
            n = self.narrow(v['type'], c.type)
            if n is None:
                if c.type == 'android.view.View':
                    continue
                # a Kotlin synthetic type is checked by the compiler: it wins
                keep = v['type']
                if v['kotlin'] and c.src != 'kotlin-synthetic':
                    keep = c.type
                self.conflicts.append((c.layout, c.vid, v['type'], c.type, keep))
                v['type'] = keep
                v['kotlin'] |= c.src == 'kotlin-synthetic'
            else:
                v['type'] = n
        return views
