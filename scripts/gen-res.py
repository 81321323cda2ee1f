#!/usr/bin/env python3
"""Makes the Android resources that the code names (R.<type>.<name>) and the manifest entries of its
components. Re-runnable: it never overwrites a file. It creates the files that do not exist yet, adds
missing views (by id) to an existing layout, and appends missing values to the generated values
files (res/values/gen_*.xml); hand edits anywhere are kept.

Usage (from the project root, after a build has unpacked the AARs into target/aars):
  python3 scripts/gen-res.py            write what is missing
  python3 scripts/gen-res.py --kotlin   first learn Kotlin synthetic views from the last whole-tree
                                        compile (target/whole-tree/kotlin-errors.txt) into
                                        scripts/res-data/synthetic.json, then write
  python3 scripts/gen-res.py --report   print what could not be placed
Hand-kept inputs: scripts/res-data/strings.tsv (name, text), scripts/res-data/synthetic.json."""
import glob, json, os, re, struct, sys, zlib, hashlib
from collections import defaultdict

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import resscan, resviews

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
RES = 'src/main/res'
DATA = 'scripts/res-data'
A = 'http://schemas.android.com/apk/res/android'


# ---------------------------------------------------------------------------------------------
# what exists already: our res/ and the AARs'
def existing_res():
    have = defaultdict(set)
    layout_ids = {}
    for path in glob.glob(RES + '/*/*'):
        d, fn = path.split('/')[-2], path.split('/')[-1]
        typ = d.split('-')[0]
        name = fn.split('.')[0]
        if typ == 'values':
            t = open(path, encoding='utf-8').read()
            for m in re.finditer(r'<(string-array|integer-array|string|color|dimen|style|array|attr|declare-styleable|item|integer|bool|plurals)(?=[\s>/])([^>]*)>', t):
                tag, attrs = m.group(1), m.group(2)
                nm = re.search(r'\bname="([^"]+)"', attrs)
                if not nm:
                    continue
                n = nm.group(1).replace('.', '_')
                if tag == 'item':
                    tm = re.search(r'\btype="(\w+)"', attrs)
                    if not tm:
                        continue
                    tag = tm.group(1)
                tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                have[tag].add(n)
            for m in re.finditer(r'<declare-styleable\s+name="(\w+)"\s*>(.*?)</declare-styleable>', t, re.S):
                for a in re.findall(r'<attr\s+name="([\w:]+)"', m.group(2)):
                    have['styleable'].add(m.group(1) + '_' + a.replace(':', '_'))
                    if ':' not in a:
                        have['attr'].add(a)
        else:
            have[typ].add(name)
            if typ == 'layout':
                t = open(path, encoding='utf-8').read()
                layout_ids[name] = set(re.findall(r'@\+id/(\w+)', t))
                have['id'].update(layout_ids[name])
    return have, layout_ids


def aar_res():
    """Names that the AARs' res/ folders (which aapt links with ours) define."""
    have = defaultdict(set)
    dirs = glob.glob('target/aars/*/res')
    for d in dirs:
        for path in glob.glob(d + '/*/*.xml') + glob.glob(d + '/*/*.png') + glob.glob(d + '/*/*.9.png'):
            sub, fn = path.split('/')[-2], path.split('/')[-1]
            typ = sub.split('-')[0]
            if typ != 'values':
                have[typ].add(fn.split('.')[0])
            if not fn.endswith('.xml'):
                continue
            t = open(path, encoding='utf-8', errors='replace').read()
            have['id'].update(re.findall(r'@\+id/(\w+)', t))
            if typ == 'values':
                for m in re.finditer(r'<(string-array|integer-array|string|color|dimen|style|array|attr|declare-styleable|item|integer|bool|plurals|public)(?=[\s>/])([^>]*)>', t):
                    tag, attrs = m.group(1), m.group(2)
                    nm = re.search(r'\bname="([^"]+)"', attrs)
                    if not nm or tag == 'public':
                        continue
                    if tag == 'item':
                        tm = re.search(r'\btype="(\w+)"', attrs)
                        if not tm:
                            continue
                        tag = tm.group(1)
                    tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    have[tag].add(nm.group(1).replace('.', '_').replace(':', '_'))
    if not dirs:
        print('warning: target/aars/*/res not found: run a build first (mvn -q generate-sources)', file=sys.stderr)
    return have


# ---------------------------------------------------------------------------------------------
# references in code
def code_refs(files):
    refs = defaultdict(set)
    for f in files:
        for pos, pkg, typ, name in f.rrefs:
            if pkg.startswith('android.'):
                continue
            refs[typ].add(name)
    return refs


def string_args(files):
    """name -> largest number of format arguments passed with it."""
    n = defaultdict(int)
    for f in files:
        t = f.text
        for m in re.finditer(r'getString\(\s*(?:[\w.]+\.)?R\.string\.(\w+)\s*([,)])', t):
            k = 0
            if m.group(2) == ',':
                k = count_args(t, m.end())
            n[m.group(1)] = max(n[m.group(1)], k)
        for m in re.finditer(r'String\.format\(\s*(?:Locale\.\w+\s*,\s*)?[\w.()]*getString\(\s*(?:[\w.]+\.)?R\.string\.(\w+)\s*\)\s*\)?\s*,', t):
            n[m.group(1)] = max(n[m.group(1)], count_args(t, m.end()))
        for m in re.finditer(r'getString\(\s*(?:[\w.]+\.)?R\.string\.(\w+)\s*\)\s*\.format\(', t):
            n[m.group(1)] = max(n[m.group(1)], count_args(t, m.end()))
    return n


def count_args(t, i):
    d, k, seen = 0, 1, False
    for j in range(i, min(len(t), i + 2000)):
        c = t[j]
        if c in '([{':
            d += 1
        elif c in ')]}':
            if d == 0:
                return k if seen else 0
            d -= 1
        elif c == ',' and d == 0:
            k += 1
        elif not c.isspace():
            seen = True
    return k


# ---------------------------------------------------------------------------------------------
# Kotlin synthetic views: learnt from the compiler's unresolved references
MEMBER_TYPES = [
    ({'setAvatarBorderWithColor', 'setAvatarUrlByGlide', 'setVipIcon'}, 'com.lanridex.android.common.view.AvatarVipView'),
    ({'setExpandOrContractClickListener', 'setContent'}, 'com.lanridex.android.common.view.expandabletextview.ExpandableTextView'),
    ({'isRefreshing', 'setRefreshing', 'setColorSchemeResources', 'setColorSchemeColors', 'setProgressViewOffset'},
     'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'),
    # (members, class) — the first class whose member list holds a used member wins
    ({'setController', 'withModels', 'buildModelsWith', 'setModels', 'requestModelBuild'}, 'com.airbnb.epoxy.EpoxyRecyclerView'),
    ({'registerOnPageChangeCallback', 'unregisterOnPageChangeCallback'}, 'androidx.viewpager2.widget.ViewPager2'),
    ({'currentItem', 'offscreenPageLimit', 'addOnPageChangeListener', 'setCurrentItem', 'setOnPageChangeListener',
      'pageMargin', 'setPageTransformer'}, 'androidx.viewpager.widget.ViewPager'),
    ({'layoutManager', 'addItemDecoration', 'addOnScrollListener', 'scrollToPosition', 'smoothScrollToPosition',
      'itemAnimator', 'setHasFixedSize', 'findViewHolderForAdapterPosition', 'setRecycledViewPool',
      'removeItemDecoration', 'clearOnScrollListeners', 'removeOnScrollListener'}, 'androidx.recyclerview.widget.RecyclerView'),
    ({'setOnRefreshListener', 'setOnLoadMoreListener', 'finishRefresh', 'finishLoadMore', 'setEnableLoadMore',
      'setEnableRefresh', 'autoRefresh', 'setOnRefreshLoadMoreListener', 'finishLoadMoreWithNoMoreData',
      'setNoMoreData', 'setEnableAutoLoadMore', 'setEnableOverScrollDrag', 'setEnableLoadMoreWhenContentNotFull',
      'resetNoMoreData', 'setEnableNestedScroll', 'setRefreshHeader', 'setRefreshFooter', 'setEnablePureScrollMode'},
     'com.scwang.smartrefresh.layout.SmartRefreshLayout'),
    ({'loadUrl', 'webViewClient', 'webChromeClient', 'settings', 'evaluateJavascript', 'addJavascriptInterface'}, 'android.webkit.WebView'),
    ({'setTabData', 'setCurrentTab', 'setOnTabSelectListener', 'currentTab', 'showMsg', 'hideMsg', 'showDot',
      'setViewPager', 'setMsgMargin', 'getTitleView', 'notifyDataSetChanged', 'setIndicatorColor'}, None),  # tabs: see below
    ({'addOnOffsetChangedListener', 'removeOnOffsetChangedListener', 'setExpanded'}, 'com.google.android.material.appbar.AppBarLayout'),
    ({'setNavigationOnClickListener', 'navigationIcon', 'inflateMenu'}, 'androidx.appcompat.widget.Toolbar'),
    ({'playAnimation', 'cancelAnimation', 'setAnimation', 'repeatCount', 'imageAssetsFolder', 'isAnimating',
      'pauseAnimation', 'addAnimatorListener', 'setAnimationFromUrl'}, 'com.airbnb.lottie.LottieAnimationView'),
    ({'openDrawer', 'closeDrawer', 'isDrawerOpen', 'addDrawerListener', 'setDrawerLockMode'}, 'androidx.drawerlayout.widget.DrawerLayout'),
    ({'checkedRadioButtonId', 'check', 'clearCheck'}, 'android.widget.RadioGroup'),
    ({'setOnSeekBarChangeListener'}, 'android.widget.SeekBar'),
    ({'rating', 'setRating', 'numStars', 'setOnRatingBarChangeListener'}, 'android.widget.RatingBar'),
    ({'addTextChangedListener', 'setSelection', 'editableText', 'inputType', 'imeOptions', 'setOnEditorActionListener',
      'selectionStart', 'selectionEnd', 'filters', 'removeTextChangedListener', 'hint', 'setHint', 'setHintTextColor',
      'requestFocusFromTouch'}, 'android.widget.EditText'),
    ({'isChecked', 'setChecked', 'setOnCheckedChangeListener', 'toggle', 'buttonDrawable'}, 'android.widget.CheckBox'),
    ({'progress', 'max', 'setProgress', 'isIndeterminate', 'secondaryProgress', 'progressDrawable'}, 'android.widget.ProgressBar'),
    ({'setImageResource', 'setImageBitmap', 'setImageDrawable', 'scaleType', 'setImageURI', 'imageTintList',
      'setColorFilter', 'drawable', 'setImageLevel', 'imageAlpha', 'imageMatrix', 'adjustViewBounds'}, 'android.widget.ImageView'),
    ({'text', 'setText', 'setTextColor', 'textSize', 'typeface', 'setTypeface', 'paint', 'maxLines', 'ellipsize',
      'lineCount', 'setTextSize', 'append', 'movementMethod', 'setCompoundDrawables', 'setCompoundDrawablesWithIntrinsicBounds',
      'compoundDrawablePadding', 'setLineSpacing', 'highlightColor', 'textColors', 'currentTextColor', 'layout',
      'setSingleLine', 'isSingleLine', 'letterSpacing', 'setMaxLines', 'paintFlags', 'setTextAppearance', 'includeFontPadding',
      'setHintTextColor', 'setLines', 'setEms', 'setShadowLayer', 'linksClickable', 'autoLinkMask', 'compoundDrawables',
      'setCompoundDrawablesRelativeWithIntrinsicBounds', 'lineHeight', 'getLineCount', 'setOnEditorActionListener'},
     'android.widget.TextView'),
    ({'adapter', 'setAdapter'}, 'androidx.recyclerview.widget.RecyclerView'),
    ({'addView', 'removeAllViews', 'childCount', 'getChildAt', 'removeView', 'removeViewAt', 'indexOfChild', 'children',
      'forEach', 'orientation', 'setOrientation', 'addView', 'removeAllViewsInLayout', 'layoutTransition',
      'clipChildren', 'descendantFocusability'}, 'android.widget.LinearLayout'),
    ({'fullScroll', 'smoothScrollTo', 'scrollTo', 'smoothScrollBy', 'setOnScrollChangeListener', 'isSmoothScrollingEnabled'},
     'androidx.core.widget.NestedScrollView'),
]


def type_from_members(members):
    ms = set(members)
    if ms & {'setRefreshing', 'isRefreshing', 'setRefreshEnabled', 'setOnRefreshListener'} and \
            ms & {'layoutManager', 'setController', 'addOnScrollListener', 'addItemDecoration', 'adapter', 'scrollToPosition',
                  'smoothScrollToPosition', 'requestModelBuild', 'addOnChildAttachStateChangeListener'}:
        return 'com.lanridex.android.common.view.list.SimpleRefreshRecyclerView'
    if ms & {'setController', 'requestModelBuild'} and ms & {'layoutManager', 'addOnScrollListener', 'addItemDecoration'}:
        return 'com.lanridex.android.common.view.list.SimpleRecyclerView' 
    if ms & {'setTabData', 'setCurrentTab', 'setOnTabSelectListener', 'currentTab', 'showMsg', 'hideMsg', 'showDot',
             'setViewPager', 'setMsgMargin', 'getTitleView', 'setIndicatorColor'}:
        if ms & {'setViewPager', 'notifyDataSetChanged'} and not ms & {'setTabData'}:
            return 'com.flyco.tablayout.SlidingTabLayout'
        return 'com.flyco.tablayout.CommonTabLayout'
    if ms & {'currentItem', 'offscreenPageLimit', 'addOnPageChangeListener', 'setCurrentItem'} and ms & {'adapter', 'setAdapter'}:
        return 'androidx.viewpager.widget.ViewPager'
    for names, cls in MEMBER_TYPES:
        if cls and ms & names:
            return cls
    return 'android.view.View'


VIEW_PREFIX = re.compile(r'^(m[A-Z]|tv|iv|ll|rl|fl|rv|cl|sb|srl|tl|v[A-Z]|vs|lav|et|btn|img|cb|rb|rg|vp|view|layout|lv|pb|sv|nsv|abl|ctl|tb|ctv)')
VIEW_SUFFIX = re.compile(r'(View|Layout|Tv|Iv|Btn|Button|Box|List|Rv|Container|Header|Bar|Pager|Toolbar|Text|Image|Icon|Line|Group)$')
VIEW_MEMBERS = {'visibility', 'setOnClickListener', 'isVisible', 'isGone', 'postDelayed', 'layoutParams', 'removeAllViews',
                'addView', 'setBackgroundResource', 'setBackgroundColor', 'background', 'isSelected', 'measuredWidth',
                'text', 'setImageResource', 'adapter', 'layoutManager', 'visible', 'gone', 'setPadding', 'invisible'}
VIEW_RECEIVERS = {'itemView', 'view', 'containerView', 'rootView', 'root', 'v', 'contentView', 'headerView', 'itemview', 'mView',
                  'layout', 'mRootView', 'footerView', 'parent', 'dialogView', 'popView', 'popupView', 'inflate', 'holder'}
NOT_IDS = {'width', 'height', 'leftMargin', 'rightMargin', 'topMargin', 'bottomMargin', 'visibility', 'context', 'dp', 'it',
           'id', 'tagID', 'helper', 'selection', 'permissions', 'transparent', 'white', 'backgroundWhite', 'colorWhite',
           'updateLayoutParams', 'onClickListener', 'containerView', 'nonNull', 'mipmap', 'growingio', 'maxFrame', 'suspend'}
NAME_TYPES = [(r'^(m?[Rr]g|radioGroup)', 'android.widget.RadioGroup'), (r'^(m?[Rr]b[A-Z]|radioButton)', 'android.widget.RadioButton'),
              (r'(ViewPager|[Vv]iewpager|^m?[Vv]p[A-Z])', 'androidx.viewpager.widget.ViewPager'),
              (r'(^m?[Rr]v[A-Z_]|RecyclerView|[Rr]ecyclerview|Rv$)', 'androidx.recyclerview.widget.RecyclerView'),
              (r'^m?[Ii]v[A-Z_]|Iv$|^img|Image$|Icon$', 'android.widget.ImageView'),
              (r'^m?[Tt]v[A-Z_]|Tv$', 'android.widget.TextView'), (r'^m?[Ee]t[A-Z_]', 'android.widget.EditText'),
              (r'^m?[Cc]b[A-Z_]', 'android.widget.CheckBox'), (r'^m?[Ll]l[A-Z_]', 'android.widget.LinearLayout'),
              (r'^m?[Rr]l[A-Z_]', 'android.widget.RelativeLayout'), (r'^m?[Ff]l[A-Z_]', 'android.widget.FrameLayout'),
              (r'^m?[Ss]rl[A-Z_]|RefreshLayout$', 'com.scwang.smartrefresh.layout.SmartRefreshLayout'),
              (r'^m?[Ll]av[A-Z_]', 'com.airbnb.lottie.LottieAnimationView')]
# a type from members that the type from the name may stand for
NAME_OVER = {'android.widget.RadioGroup': {'android.widget.CheckBox', 'android.widget.LinearLayout', 'android.view.View'},
             'android.widget.RadioButton': {'android.widget.CheckBox', 'android.widget.TextView', 'android.view.View'},
             'androidx.viewpager.widget.ViewPager': {'androidx.recyclerview.widget.RecyclerView', 'android.view.View'},
             'android.widget.EditText': {'android.widget.TextView', 'android.view.View'},
             'android.widget.RelativeLayout': {'android.view.View'}, 'android.widget.FrameLayout': {'android.view.View'},
             'android.widget.LinearLayout': {'android.view.View'}, 'android.widget.ImageView': {'android.view.View'},
             'android.widget.TextView': {'android.view.View'}, 'android.widget.CheckBox': {'android.view.View'},
             'androidx.recyclerview.widget.RecyclerView': {'android.view.View'},
             'com.scwang.smartrefresh.layout.SmartRefreshLayout': {'android.view.View'},
             'com.airbnb.lottie.LottieAnimationView': {'android.view.View', 'android.widget.ImageView'}}


def synthetic_type(name, members, f=None):
    if f is not None:
        for m in re.finditer(r'(?<![\w.])%s\s*(?:\?|!!)?\s*\)?\s*as\??\s*([A-Z][\w.]*)' % re.escape(name), f.text):
            fq = f.resolve(m.group(1))
            if m.group(1) not in ('String', 'Int', 'Long', 'Any', 'CharSequence') and not fq.startswith('kotlin.'):
                return fq
    t = type_from_members(members)
    for rx, cls in NAME_TYPES:
        if re.search(rx, name):
            if t in NAME_OVER.get(cls, ()):
                return cls
            break
    return t


def learn_synthetics(files, errfile, synth):
    """Adds to synth {layout: {id: type}} the ids that kotlinc reported unresolved in files that
    import kotlinx.android.synthetic, with a type that fits their use."""
    byrel = {f.rel: f for f in files}
    errs = defaultdict(list)
    for line in open(errfile, encoding='utf-8', errors='replace'):
        m = re.match(r'(.+\.kt):(\d+): unresolved reference: (\w+)', line.strip())
        if m:
            errs[m.group(1)].append((int(m.group(2)), m.group(3)))
    code_ids = {r[3] for f in files for r in f.rrefs if r[2] == 'id'}
    added = 0
    for rel, lst in errs.items():
        f = byrel.get(rel)
        if f is None or not f.synthetic:
            continue
        plain = [l for l, v in f.synthetic if not v]
        viewi = [l for l, v in f.synthetic if v]
        lines = f.text.split('\n')
        declared = set(re.findall(r'\b(?:val|var|fun)\s+(?:[\w.<>]+\.)?(\w+)', f.text)) | \
            set(re.findall(r'[(,]\s*(\w+)\s*:', f.text)) | set(re.findall(r'\{\s*(\w+)\s*(?:,\s*\w+\s*)*->', f.text))
        for ln, name in lst:
            if not re.match(r'[a-z_]\w*$|m[A-Z]\w*$', name) or name in declared:
                continue
            if name in NOT_IDS:
                continue
            if not (name in code_ids or '_' in name or VIEW_PREFIX.match(name) or VIEW_SUFFIX.search(name) or
                    set(re.findall(r'(?<!\w)%s\s*(?:\?|!!)?\.\s*(\w+)' % re.escape(name), f.text)) & VIEW_MEMBERS):
                continue
            src = lines[ln - 1] if ln - 1 < len(lines) else ''
            if re.match(r'\s*(import|package)\b', src):
                continue
            m = re.search(r'(?:(\w+)\s*(?:\?|!!)?\.\s*)?(?<![\w])%s\b(\s*\()?' % re.escape(name), src)
            if not m or m.group(2):
                continue
            recv = m.group(1)
            if recv and recv not in VIEW_RECEIVERS:
                continue
            # a member of an already known synthetic view: that view's type is too narrow
            known = next((l for l in f.synthetic if recv and recv in synth.get(l[0], {})), None)
            if known:
                continue
            cands = viewi if (recv and viewi) else (plain or viewi)
            if not cands:
                continue
            if any(name in synth.get(l, {}) for l in cands):
                continue
            layout = cands[0]
            members = re.findall(r'(?<!\w)%s\s*(?:\?|!!)?\.\s*(\w+)' % re.escape(name), f.text)
            synth.setdefault(layout, {})[name] = synthetic_type(name, members, f)
            added += 1
    # second pass: members reported unresolved on a known synthetic view widen its type
    for rel, lst in errs.items():
        f = byrel.get(rel)
        if f is None or not f.synthetic:
            continue
        lines = f.text.split('\n')
        for ln, name in lst:
            src = lines[ln - 1] if ln - 1 < len(lines) else ''
            for m in re.finditer(r'(\w+)\s*(?:\?|!!)?\.\s*%s\b' % re.escape(name), src):
                recv = m.group(1)
                for l, v in f.synthetic:
                    if recv in synth.get(l, {}):
                        cur = synth[l][recv]
                        members = re.findall(r'(?<!\w)%s\s*(?:\?|!!)?\.\s*(\w+)' % re.escape(recv), f.text)
                        new = synthetic_type(recv, members, f)
                        if new != cur and new != 'android.view.View':
                            synth[l][recv] = new
                            added += 1
    # views still typed View: their class from their members, now that more of them are known
    for f in files:
        for l, v in f.synthetic:
            for vid, typ in list(synth.get(l, {}).items()):
                if typ == 'android.view.View' and re.search(r'(?<!\w)%s\b' % re.escape(vid), f.text):
                    members = re.findall(r'(?<!\w)%s\s*(?:\?|!!)?\.\s*(\w+)' % re.escape(vid), f.text)
                    new = synthetic_type(vid, members, f)
                    if new != typ:
                        synth[l][vid] = new
                        added += 1
    # third pass: "type mismatch: inferred type is X! but Y was expected" on a line that names one
    # synthetic view of type X: the view is a Y
    for line in open(errfile, encoding='utf-8', errors='replace'):
        m = re.match(r'(.+\.kt):(\d+): type mismatch: inferred type is (\w+)!? but ([\w.]+)[!?]* was expected', line.strip())
        if not m:
            continue
        f = byrel.get(m.group(1))
        if f is None or not f.synthetic:
            continue
        src = f.text.split('\n')[int(m.group(2)) - 1]
        have, want = m.group(3), m.group(4)
        hits = [(l, vid) for l, v in f.synthetic for vid, typ in synth.get(l, {}).items()
                if typ.rsplit('.', 1)[-1] == have and re.search(r'(?<![\w.])%s\b' % re.escape(vid), src)]
        if len({vid for _, vid in hits}) != 1:
            continue
        for l, vid in hits:
            members = re.findall(r'(?<!\w)%s\s*(?:\?|!!)?\.\s*(\w+)' % re.escape(vid), f.text)
            by_members = synthetic_type(vid, members, f)
            if by_members.rsplit('.', 1)[-1] not in ('View', have):
                fq = by_members
            elif want == 'ViewGroup':
                fq = 'android.widget.FrameLayout'
            elif want in ('ImageView', 'TextView', 'EditText', 'View', 'LinearLayout', 'FrameLayout', 'RelativeLayout'):
                fq = 'android.widget.' + want
            else:
                fq = f.resolve(want)
            if synth[l][vid] != fq:
                synth[l][vid] = fq
                added += 1
    # EditText's text is an Editable: a view given a String is a TextView
    for line in open(errfile, encoding='utf-8', errors='replace'):
        m = re.match(r'(.+\.kt):(\d+): type mismatch: inferred type is String but Editable!? was expected', line.strip())
        f = byrel.get(m.group(1)) if m else None
        if f is None or not f.synthetic:
            continue
        src = f.text.split('\n')[int(m.group(2)) - 1]
        for l, v in f.synthetic:
            for vid, typ in list(synth.get(l, {}).items()):
                if typ == 'android.widget.EditText' and re.search(r'(?<![\w.])%s\s*(?:\?|!!)?\.\s*text\s*=' % re.escape(vid), src):
                    synth[l][vid] = 'android.widget.TextView'
                    added += 1
    # views passed to a function of the same file take the class of its parameter
    for f in files:
        if not f.synthetic:
            continue
        sigs = {}
        for m in re.finditer(r'\bfun\s+(\w+)\s*\(([^()]*)\)', f.text):
            ps = [re.match(r'\s*(?:vararg\s+)?\w+\s*:\s*([\w.]+)', p) for p in m.group(2).split(',')]
            sigs[m.group(1)] = [p.group(1) if p else None for p in ps]
        ids = {vid: l for l, v in f.synthetic for vid in synth.get(l, {})}
        for name, ptypes in sigs.items():
            for m in re.finditer(r'(?<![\w.])%s\s*\(' % re.escape(name), f.text):
                if f.text[max(0, m.start() - 4):m.start()].endswith('fun '):
                    continue
                d, j, args, cur = 1, m.end(), [], ''
                while j < len(f.text) and d > 0:
                    ch = f.text[j]
                    if ch in '([{':
                        d += 1
                    elif ch in ')]}':
                        d -= 1
                    if d == 1 and ch == ',' or d == 0:
                        args.append(cur.strip())
                        cur = ''
                    else:
                        cur += ch
                    j += 1
                for a, pt in zip(args, ptypes):
                    a = re.sub(r'(!!|\?)$', '', a)
                    if a in ids and pt and pt[0].isupper() and pt not in ('String', 'Int', 'Any', 'Boolean', 'Long', 'Float', 'Context'):
                        fq = 'android.widget.FrameLayout' if pt == 'ViewGroup' else f.resolve(pt)
                        if fq != 'android.view.View' and synth[ids[a]].get(a) != fq:
                            synth[ids[a]][a] = fq
                            added += 1
    return added


# ---------------------------------------------------------------------------------------------
# layouts
def tag_of(cls):
    cls = resviews.CONCRETE.get(cls, cls)
    for p in resviews.ANDROID_PKGS:
        if cls.startswith(p) and cls.count('.') == p.count('.'):
            return cls[len(p):]
    return cls


WORDS = [('skip', '跳过'), ('confirm', '确定'), ('sure', '确定'), ('ok', '确定'), ('cancel', '取消'), ('close', '关闭'), ('back', '返回'),
         ('submit', '提交'), ('send', '发送'), ('save', '保存'), ('share', '分享'), ('delete', '删除'), ('del', '删除'),
         ('follow', '关注'), ('login', '登录'), ('next', '下一步'), ('publish', '发布'), ('pub', '发布'), ('search', '搜索'),
         ('edit', '编辑'), ('more', '更多'), ('retry', '重试'), ('reload', '重新加载'), ('add', '添加'),
         ('comment', '评论'), ('like', '点赞'), ('collect', '收藏'), ('clear', '清除'), ('play', '播放'), ('pause', '暂停'),
         ('camera', '拍照'), ('album', '相册'), ('photo', '图片'), ('copy', '复制'), ('report', '举报'), ('reply', '回复'),
         ('done', '完成'), ('complete', '完成'), ('finish', '完成'), ('agree', '同意'), ('refuse', '拒绝'), ('buy', '购买'),
         ('pay', '支付'), ('apply', '申请'), ('vote', '投票'), ('select', '选择'), ('choose', '选择'), ('all', '全部'),
         ('help', '帮助'), ('setting', '设置'), ('set', '设置'), ('upload', '上传'), ('download', '下载'), ('record', '录制'),
         ('reset', '重置'), ('code', '验证码'), ('rule', '规则'), ('join', '加入'), ('exit', '退出'), ('open', '打开'),
         ('positive', '确定'), ('negative', '取消'), ('scan', '扫一扫'), ('fans', '粉丝'), ('msg', '私信'), ('chat', '私信'),
         ('topic', '话题'), ('block', '街区'), ('treasure', '宝物'), ('location', '位置'), ('look', '查看'),
         ('right', '更多'), ('left', '返回'), ('title', '标题')]
ICON = '@drawable/ic_icon_placeholder'  # a plain grey square of icon size, for an icon with no art


def word_for(vid):
    """A word that says what the view does, from its id; an id with none known reads as itself, so that no two
    buttons read alike (a word such as 点击 or 按钮 tells nothing)."""
    toks = [t.lower() for t in re.split(r'_|(?<=[a-z])(?=[A-Z])', vid) if t]
    for w, zh in WORDS:
        if w in toks:
            return zh
    return ' '.join(t for t in toks if t not in ('btn', 'tv', 'iv', 'id', 'view', 'layout', 'll', 'rl', 'fl', 'warrper', 'm')) or vid


FRAGMENT_BOXES = set()  # filled from the analyzer in main()


def view_xml(vid, v, indent='    '):
    cls = v['type']
    tag = tag_of(cls)
    simple = tag.rsplit('.', 1)[-1]
    if tag in ('View',) and v.get('click'):
        tag = 'TextView'  # a tap target with no text of its own gets a word
    w, h = 'wrap_content', 'wrap_content'
    extra = ''
    # a fragment's box, like a list, takes the height left: at wrap_content a list filling the fragment measured 0 px
    if simple in resviews.FILLERS or simple.endswith(('RecyclerView', 'ViewPager', 'WebView', 'RefreshLayout', 'ScrollView')) \
            or vid in FRAGMENT_BOXES:
        w, h = 'match_parent', '0dp'
        extra = ' android:layout_weight="1"'
    elif simple.endswith(('Layout', 'Group', 'Bar', 'Toolbar', 'Banner', 'CardView')) or tag == 'FrameLayout':
        w = 'match_parent'
    if tag == 'TextView' and v.get('click') and cls == 'android.view.View' or tag == 'Button':
        extra += ' android:text="%s"' % word_for(vid)
    if tag == 'ViewStub':
        w = 'match_parent'
    if tag == 'View':
        w, h = '8dp', '8dp'  # a plain View at wrap_content takes all the room its parent offers
    if v.get('click') and simple.endswith(('ImageView', 'ImageButton')):
        w, h = '24dp', '24dp'  # an icon the code clicks: with no image it would measure 0x0
        if tag in ('ImageView', 'ImageButton'):
            extra += ' android:src="%s"' % ICON  # (a Fresco view takes no src: it has no holder yet while inflating)
    if v.get('click') and tag.endswith(('LinearLayout', 'RelativeLayout', 'FrameLayout', 'ConstraintLayout')):
        # a box the code clicks holds a word, or it would measure 0 high
        return '%s<%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="%s"%s>\n%s    <TextView ' \
               'android:layout_width="wrap_content" android:layout_height="wrap_content" android:text="%s" />\n%s</%s>\n' % (
                   indent, tag, vid, w, h, extra, indent, word_for(vid), indent, tag)
    if simple == 'DrawerLayout':
        # openDrawer(START) needs a drawer child with that gravity
        return ('%s<%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="%s"%s>\n'
                '%s    <FrameLayout android:layout_width="match_parent" android:layout_height="match_parent" />\n'
                '%s    <LinearLayout android:layout_width="280dp" android:layout_height="match_parent" android:layout_gravity="start"'
                ' android:orientation="vertical" android:background="#FFFFFF" />\n%s</%s>\n') % (
                    indent, tag, vid, w, h, extra, indent, indent, indent, tag)
    return '%s<%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="%s"%s />\n' % (indent, tag, vid, w, h, extra)


def wrapped(vid, v, parent, indent='    '):
    tag = tag_of(parent)
    return '%s<%s android:layout_width="match_parent" android:layout_height="wrap_content">\n%s%s</%s>\n' % (
        indent, tag, view_xml(vid, v, indent + '    '), indent, tag)


def write_layout(name, views, root, existing_ids, wrap=None):
    wrap = wrap or {}
    path = '%s/layout/%s.xml' % (RES, name)
    if os.path.exists(path):
        missing = [(k, v) for k, v in views.items() if k not in existing_ids]
        t = open(path, encoding='utf-8').read()
        # a view still in the generator's own one-line form takes the class now known for it
        changed = 0
        for k, v in views.items():
            if k in existing_ids:
                rx = re.compile(r'^( *)<([\w.$]+) android:id="@\+id/%s" android:layout_width="[^"]+" android:layout_height="[^"]+"'
                                r'(?: android:layout_weight="1")?(?: android:text="([^"]*)")? />\n' % re.escape(k), re.M)
                m = rx.search(t)
                if m and v['type'] == 'android.view.View' and not v.get('click') and m.group(2) != 'View':
                    continue  # the code knows it only as a View: it keeps the class a hand gave it
                if m:
                    new = view_xml(k, v, m.group(1))
                    word = m.group(3)
                    untouched = word is None and 'android:layout_width="wrap_content" android:layout_height="wrap_content" />' in m.group(0)
                    # a line that a hand gave a size or a word keeps it, unless its class is now known or its word tells nothing
                    if not (untouched or word in ('点击', '按钮') or re.match(r' *<([\w.$]+)', new).group(1) != m.group(2)):
                        continue
                    if word and word not in ('点击', '按钮'):
                        new = re.sub(r' android:text="[^"]*"', '', new)
                        new = new[:new.rindex(' />')] + ' android:text="%s" />\n' % word if new.rstrip().endswith('/>') else new
                    if new != m.group(0):
                        t = t[:m.start()] + new + t[m.end():]
                        changed += 1
        if not missing:
            if changed:
                open(path, 'w', encoding='utf-8').write(t)
            return changed
        close = t.rstrip().rfind('</')
        add = ''.join(wrapped(k, v, wrap[k]) if k in wrap else view_xml(k, v) for k, v in missing)
        t = t[:close] + add + t[close:]
        open(path, 'w', encoding='utf-8').write(t)
        return len(missing)
    root_tag = tag_of(root) if root else 'LinearLayout'
    if views and not root_tag.endswith(('Layout', 'CardView')):
        root_tag = 'LinearLayout'  # the code casts the root to a view that holds no children, yet the layout has ids
    if not views and root_tag.rsplit('.', 1)[-1].endswith('ImageView'):
        # the code casts the inflated root to an image view (that the code fills): the root is that view, icon-sized
        xml = ('<?xml version="1.0" encoding="utf-8"?>\n<%s xmlns:android="%s"\n    android:layout_width="24dp"\n'
               '    android:layout_height="24dp"%s />\n') % (root_tag, A, ' android:src="%s"' % ICON if root_tag == 'ImageView' else '')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write(xml)
        return 1
    body = ''.join(wrapped(k, v, wrap[k]) if k in wrap else view_xml(k, v) for k, v in views.items())
    full = name.startswith(('activity', 'fragment', 'dialog', 'popup', 'pop_', 'window', 'layout_activity')) or \
        any(tag_of(v['type']).rsplit('.', 1)[-1] in resviews.FILLERS for v in views.values())
    orient = ' android:orientation="vertical"' if root_tag == 'LinearLayout' else ''
    xml = ('<?xml version="1.0" encoding="utf-8"?>\n<%s xmlns:android="%s"\n    android:layout_width="match_parent"\n'
           '    android:layout_height="%s"%s>\n%s</%s>\n') % (root_tag, A, 'match_parent' if full else 'wrap_content', orient, body, root_tag)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write(xml)
    return len(views)


# ---------------------------------------------------------------------------------------------
# values
def append_values(fname, entries):
    """entries: list of xml snippets (one resource each). Appends them to res/values/fname."""
    if not entries:
        return
    path = '%s/values/%s' % (RES, fname)
    if os.path.exists(path):
        t = open(path, encoding='utf-8').read()
        i = t.rfind('</resources>')
        t = t[:i] + ''.join('    %s\n' % e for e in entries) + t[i:]
    else:
        t = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join('    %s\n' % e for e in entries) + '</resources>\n'
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write(t)


def hexcolor(name):
    """A colour spelled in the name (color_00CAC0, color_33262626, color_cccccc50), else None."""
    m = re.search(r'(?:^|_)([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?:_|$)', name)
    if m:
        return '#' + m.group(1).upper()
    m = re.search(r'(?:^|_)([0-9a-fA-F]{6})([0-9]{2})$', name)  # cccccc50: 50 % alpha
    if m:
        return '#%02X%s' % (int(int(m.group(2)) * 255 / 100), m.group(1).upper())
    m = re.search(r'(?:^|_)([0-9a-fA-F]{3})$', name)
    if m and not m.group(1).isdigit():
        return '#' + ''.join(c * 2 for c in m.group(1)).upper()
    return None


NAMED_COLORS = {
    'black': '#000000', 'white': '#FFFFFF', 'transparent': '#00000000', 'red': '#F64A37', 'gray': '#999999',
    'grey': '#999999', 'green': '#00CAC0', 'blue': '#3587EF', 'golden': '#C49807', 'dark': '#262626', 'yellow': '#FFC347',
    'orange': '#FF7241', 'pink': '#FF81BF',
}


def color_value(name):
    h = hexcolor(name)
    if h:
        return h
    m = re.search(r'(?:^|_)(?:text|tv)_?([0-9a-fA-F]{2})$', name)   # text_8c: grey 8c8c8c
    if m:
        return '#' + m.group(1).upper() * 3
    m = re.search(r'(?:^|_)(?:bg|tv)_([0-9a-fA-F]{2})$', name)     # bg_f5: f5f5f5, tv_26
    if m:
        return '#' + m.group(1).upper() * 3
    low = name.lower()
    fixed = {'colorPrimary': '#00CAC0', 'colorPrimaryDark': '#00CAC0', 'colorAccent': '#00CAC0', 'backgroundWhite': '#FFFFFF',
             'backgroundGray': '#F5F5F5', 'backgroundDark': '#262626', 'textBlack': '#262626', 'textDark': '#404040',
             'textGray': '#999999', 'textWhite': '#FFFFFF', 'textTitle': '#262626', 'textBlue': '#3587EF',
             'textCancel': '#999999', 'textEnv': '#F64A37', 'textGolden': '#C49807', 'divider': '#EEEEEE',
             'xwjDivider': '#EEEEEE', 'xwjTitle': '#262626', 'xwjBlue': '#3587EF', 'xwjCancel': '#999999',
             'colorWhite': '#FFFFFF', 'colorTextWhite': '#FFFFFF', 'colorTextG4': '#999999', 'blockTitle': '#262626',
             'blockDesc': '#808080', 'red_dot': '#F64A37', 'textScoreHigher': '#F64A37', 'textScoreLower': '#00CAC0',
             'textScoreEqual': '#999999', 'colorAtUserText': '#3587EF', 'colorBrandText': '#3587EF',
             'indicator_normal_color': '#CCCCCC', 'picker_theme_color': '#00CAC0', 'plain_text_bg': '#F7F7F7',
             'zero_task_color': '#FF7241', 'zero_task_text_color': '#262626', 'zero_task_wating_color1': '#FFC347',
             'zero_task_wating_color2': '#FF7241', 'zero_task_wating_color3': '#F64A37', 'text_hot_search': '#F64A37',
             'address_confirm': '#00CAC0', 'account_ximi_text': '#C49807', 'brand_tv': '#3587EF',
             'collection_image_bg': '#F5F5F5', 'sobot_right_msg_text_color': '#FFFFFF', 'tv_profile_tag': '#808080',
             'bg_treasure_brand': '#F5F5F5', 'bg_treasure_brand_isown': '#DBFFFD', 'text_treasure_brand_isown': '#00CAC0',
             'x': '#262626'}
    if name in fixed:
        return fixed[name]
    for k, v in NAMED_COLORS.items():
        if k in low:
            return v
    return distinct_color(name)


def distinct_color(name):
    """A colour of its own for each name (hue from a hash), mid-light so that dark text stays readable."""
    h = int(hashlib.md5(name.encode()).hexdigest()[:6], 16)
    import colorsys
    r, g, b = colorsys.hls_to_rgb((h % 360) / 360.0, 0.62, 0.55)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))


def dimen_value(name):
    m = re.search(r'(dp|dip|sp|px)_(_?)(\d+)$', name)
    if m:
        unit = 'dp' if m.group(1) in ('dp', 'dip') else m.group(1)
        return '%s%s%s' % ('-' if m.group(2) else '', m.group(3), unit)
    low = name.lower()
    if 'size' in low:
        return {'rmbView_default_symbol_size': '12sp', 'rmbView_default_integer_size': '18sp',
                'rmbView_default_decimal_size': '12sp', 'rmbView_default_unit_size': '12sp'}.get(name, '14sp')
    if 'width' in low or 'line' in low:
        return '1dp'
    if 'space' in low:
        return '1dp'
    return '8dp'


# ---------------------------------------------------------------------------------------------
# art
def png(path, rgba, size=48):
    r, g, b, a = rgba
    raw = b''.join(b'\x00' + bytes([r, g, b, a]) * size for _ in range(size))
    def chunk(t, d):
        c = struct.pack('>I', len(d)) + t + d
        return c + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)


def rgba_of(hexc):
    h = hexc.lstrip('#')
    if len(h) == 8:
        return int(h[2:4], 16), int(h[4:6], 16), int(h[6:8], 16), int(h[0:2], 16)
    return int(h[0:2], 16), int(h[2:4], 16), int(h[4:6], 16), 255


def shape_xml(color, radius=None, stroke=None):
    s = '<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="%s" android:shape="rectangle">\n' % A
    if stroke:
        s += '    <solid android:color="#00000000" />\n    <stroke android:width="1dp" android:color="%s" />\n' % color
    else:
        s += '    <solid android:color="%s" />\n' % color
    if radius:
        s += '    <corners android:radius="%sdp" />\n' % radius
    return s + '</shape>\n'


def selector_xml(on, off, kind='drawable'):
    """checked / selected / pressed in one colour, disabled grey, otherwise another colour."""
    s = '<?xml version="1.0" encoding="utf-8"?>\n<selector xmlns:android="%s">\n' % A
    states = [('android:state_checked="true"', on), ('android:state_selected="true"', on),
              ('android:state_pressed="true"', on), ('android:state_enabled="false"', '#CCCCCC'), ('', off)]
    for st, c in states:
        st = (' ' + st) if st else ''
        if kind == 'color':
            s += '    <item%s android:color="%s" />\n' % (st, c)
        else:
            s += '    <item%s><shape android:shape="rectangle"><solid android:color="%s" /><corners android:radius="4dp" /></shape></item>\n' % (st, c)
    return s + '</selector>\n'


def drawable_file(name):
    """Writes res/drawable/name.(xml|png) for a drawable the code names."""
    base = RES + '/drawable/' + name
    col = hexcolor(name.replace('radius', '').replace('radiu', '').replace('coronr', ''))
    m = re.search(r'radius_?(\d+)', name)
    radius = m.group(1) if m else ('8' if 'radius' in name or 'corner' in name or 'round' in name else None)
    line = bool(re.search(r'line|border|stroke|edge', name))
    if col and re.match(r'(bg|btn|shape|item)_', name):
        open(base + '.xml', 'w').write(shape_xml(col, radius, line))
        return 'shape'
    if 'selector' in name:
        c1, c2 = distinct_color(name + ':on'), '#CCCCCC'
        open(base + '.xml', 'w').write(selector_xml(c1, c2, 'drawable'))
        return 'selector'
    png(base + '.png', rgba_of(distinct_color(name)), 24 if name.startswith(('ic_', 'icon_')) else 48)
    return 'png'


ANIMS = {
    'in': '<alpha android:fromAlpha="0.0" android:toAlpha="1.0" android:duration="200" />',
    'out': '<alpha android:fromAlpha="1.0" android:toAlpha="0.0" android:duration="200" />',
}


def anim_xml(name):
    n = name.lower()
    d = 250
    if 'bottom_in' in n or 'down_in' in n or 'enter' in n and 'board' in n:
        body = '<translate android:fromYDelta="100%%p" android:toYDelta="0" android:duration="%d" />' % d
    elif 'top_out' in n or 'up_out' in n:
        body = '<translate android:fromYDelta="0" android:toYDelta="-100%%p" android:duration="%d" />' % d
    elif 'down_out' in n or ('exit' in n and 'board' in n):
        body = '<translate android:fromYDelta="0" android:toYDelta="100%%p" android:duration="%d" />' % d
    elif 'up_in' in n:
        body = '<translate android:fromYDelta="-100%%p" android:toYDelta="0" android:duration="%d" />' % d
    elif n in ('l_r_in',):
        body = '<translate android:fromXDelta="-100%%p" android:toXDelta="0" android:duration="%d" />' % d
    elif n in ('l_r_out',):
        body = '<translate android:fromXDelta="0" android:toXDelta="100%%p" android:duration="%d" />' % d
    elif n in ('r_l_in',):
        body = '<translate android:fromXDelta="100%%p" android:toXDelta="0" android:duration="%d" />' % d
    elif n in ('r_l_out',):
        body = '<translate android:fromXDelta="0" android:toXDelta="-100%%p" android:duration="%d" />' % d
    elif 'scale' in n and ('out' in n or 'small' in n):
        body = ('<scale android:fromXScale="1.0" android:toXScale="0.5" android:fromYScale="1.0" android:toYScale="0.5" '
                'android:pivotX="50%%" android:pivotY="50%%" android:duration="%d" />' % d)
    elif 'scale' in n or 'boom' in n or 'applaud' in n:
        body = ('<scale android:fromXScale="0.5" android:toXScale="1.0" android:fromYScale="0.5" android:toYScale="1.0" '
                'android:pivotX="50%%" android:pivotY="50%%" android:duration="%d" />' % d)
    elif 'loading' in n:
        body = ('<rotate android:fromDegrees="0" android:toDegrees="360" android:pivotX="50%" android:pivotY="50%" '
                'android:repeatCount="-1" android:duration="1000" />')
    elif 'out' in n or 'exit' in n:
        body = ANIMS['out']
    else:
        body = ANIMS['in']
    return '<?xml version="1.0" encoding="utf-8"?>\n<set xmlns:android="%s">\n    %s\n</set>\n' % (A, body)


STYLES = {
    'AppTheme_FullScreen': ('AppTheme', ['android:windowFullscreen=true', 'android:windowNoTitle=true']),
    'BottomSheetEdit': ('Theme.Design.Light.BottomSheetDialog', ['android:windowIsFloating=false', 'android:windowSoftInputMode=adjustResize',
                                                                  'android:windowBackground=@android:color/transparent']),
    'BottomSheetEdit1': ('Theme.Design.Light.BottomSheetDialog', ['android:windowIsFloating=false', 'android:windowSoftInputMode=adjustResize',
                                                                   'android:windowBackground=@android:color/transparent']),
    'Dialog_FullScreen': ('Theme.AppCompat.Light.Dialog', ['android:windowNoTitle=true', 'android:windowFullscreen=true',
                                                           'android:windowIsFloating=false', 'android:windowBackground=@android:color/transparent']),
    'DimBackgroundFullDialog': ('Theme.AppCompat.Light.Dialog', ['android:windowNoTitle=true', 'android:windowIsFloating=false',
                                                                 'android:backgroundDimEnabled=true', 'android:windowBackground=@android:color/transparent']),
    'EnvDialogTheme': ('Theme.AppCompat.Light.Dialog.Alert', []),
    'InputDialog': ('Theme.AppCompat.Light.Dialog', ['android:windowNoTitle=true', 'android:windowBackground=@android:color/transparent',
                                                     'android:windowSoftInputMode=adjustResize|stateAlwaysVisible']),
    'NoAnimationDialog': ('Theme.AppCompat.Light.Dialog', ['android:windowNoTitle=true', 'android:windowAnimationStyle=@null',
                                                           'android:windowBackground=@android:color/transparent']),
    'NoBackgroundDialog': ('Theme.AppCompat.Light.Dialog', ['android:windowNoTitle=true', 'android:windowBackground=@android:color/transparent',
                                                            'android:backgroundDimEnabled=false']),
    'NoBackgroundFullDialog': ('Theme.AppCompat.Light.Dialog', ['android:windowNoTitle=true', 'android:windowIsFloating=false',
                                                                'android:windowBackground=@android:color/transparent',
                                                                'android:backgroundDimEnabled=false']),
    'PopAnim': (None, ['android:windowEnterAnimation=@anim/pop_alpha_in', 'android:windowExitAnimation=@anim/pop_alpha_out']),
    'dialog': ('Theme.AppCompat.Light.Dialog', ['android:windowNoTitle=true', 'android:windowBackground=@android:color/transparent']),
    'dialogStyle': ('Theme.AppCompat.Light.Dialog', ['android:windowNoTitle=true', 'android:windowBackground=@android:color/transparent']),
    'login_dialog_animation': (None, ['android:windowEnterAnimation=@anim/anim_200_bottom_in', 'android:windowExitAnimation=@anim/pop_alpha_out']),
}


def style_xml(name):
    parent, items = STYLES.get(name, ('Theme.AppCompat.Light.Dialog', ['android:windowNoTitle=true']))
    p = ' parent="%s"' % parent if parent else ''
    body = ''.join('<item name="%s">%s</item>' % tuple(i.split('=', 1)) for i in items)
    return '<style name="%s"%s>%s</style>' % (name, p, body)


# declare-styleables: the attribute names sort (aapt orders a styleable by name) in the order in
# which the views read them by index
STYLEABLES = {
    'AvatarVipView': [('avatar_height', 'dimension'), ('avatar_width', 'dimension'),
                      ('vip_gravity', 'flag:top=0x30,bottom=0x50,left=0x03,right=0x05,start=0x00800003,end=0x00800005,center=0x11'),
                      ('vip_margin', 'dimension'), ('vip_size', 'dimension')],
    'DividerView': [('dv_a_dashWidth', 'dimension'), ('dv_b_dashGap', 'dimension'), ('dv_c_thickness', 'dimension'),
                    ('dv_d_color', 'color'), ('dv_e_orientation', 'enum:horizontal=0,vertical=1')],
    'MarqueeView': [('mvAnimDuration', 'integer'), ('mvDirection', 'enum:bottom_to_top=0,top_to_bottom=1,right_to_left=2,left_to_right=3'),
                    ('mvFont', 'reference'), ('mvGravity', 'enum:left=0,center=1,right=2'), ('mvInterval', 'integer'),
                    ('mvSingleLine', 'boolean'), ('mvTextColor', 'color'), ('mvTextSize', 'dimension')],
    'NumberSeekBar': [('nsb_a_progress', 'integer'), ('nsb_b_textColor', 'color'), ('nsb_c_textSize', 'dimension'),
                      ('nsb_d_thumbImage', 'reference'), ('nsb_e_textOrientation', 'enum:top=0,bottom=1')],
    'RmbView': [('rmb_decimalSize', 'dimension'), ('rmb_decimalUnitSpace', 'dimension'), ('rmb_deleteLineWidth', 'dimension'),
                ('rmb_dotDecimalSpace', 'dimension'), ('rmb_hasDeleteLine', 'boolean'), ('rmb_integerDotSpace', 'dimension'),
                ('rmb_integerSize', 'dimension'), ('rmb_isRetainDecimal', 'boolean'), ('rmb_isRmbDecimalBold', 'boolean'),
                ('rmb_isRmbIntegerBold', 'boolean'), ('rmb_isRmbSymbolBold', 'boolean'), ('rmb_isRmbUnitBold', 'boolean'),
                ('rmb_rmbColor', 'color'), ('rmb_rmbValue', 'float'), ('rmb_symbolIntegerSpace', 'dimension'),
                ('rmb_symbolSize', 'dimension'), ('rmb_unitColor', 'color'), ('rmb_unitSize', 'dimension')],
}


def styleable_xml(name, attrs):
    out = '<declare-styleable name="%s">' % name
    for a, fmt in attrs:
        if ':' in fmt:
            kind, vals = fmt.split(':', 1)
            out += '<attr name="%s">' % a + ''.join('<%s name="%s" value="%s"/>' % (kind, k, v) for k, v in
                                                     (x.split('=') for x in vals.split(','))) + '</attr>'
        else:
            out += '<attr name="%s" format="%s"/>' % (a, fmt)
    return out + '</declare-styleable>'


ARRAYS = {
    'compile_video_success_tips': ['视频已保存到相册', '可以去发布啦'],
    'photo_code': ['0', '1'],
    'photo_editor': ['拍照', '从相册选择'],
}


# ---------------------------------------------------------------------------------------------
def load_strings():
    d = {}
    p = DATA + '/strings.tsv'
    if os.path.exists(p):
        for line in open(p, encoding='utf-8'):
            line = line.rstrip('\n')
            if line and not line.startswith('#') and '\t' in line:
                k, v = line.split('\t', 1)
                d[k] = v
    return d


def xml_text(s):
    s = s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
    s = s.replace("'", "\\'").replace('"', '\\"')
    if s.startswith('@') or s.startswith('?'):
        s = '\\' + s
    return s


# ---------------------------------------------------------------------------------------------
# manifest
ROOTS = {
    'activity': {'android.app.Activity', 'androidx.appcompat.app.AppCompatActivity', 'androidx.fragment.app.FragmentActivity',
                 'com.trello.rxlifecycle3.components.support.RxAppCompatActivity', 'androidx.activity.ComponentActivity',
                 'com.umeng.socialize.weixin.view.WXCallbackActivity', 'com.sobot.chat.activity.base.SobotBaseActivity',
                 'com.idlefish.flutterboost.containers.FlutterBoostActivity', 'io.flutter.embedding.android.FlutterActivity',
                 'com.trello.rxlifecycle3.components.RxActivity', 'com.trello.rxlifecycle3.components.support.RxFragmentActivity'},
    'service': {'android.app.Service', 'android.app.IntentService', 'androidx.core.app.JobIntentService',
                'androidx.core.app.MyJobIntentService', 'cn.jpush.android.service.JCommonService'},
    'receiver': {'android.content.BroadcastReceiver', 'cn.jpush.android.service.JPushMessageReceiver',
                 'cn.jpush.android.service.WakedResultReceiver'},
    'provider': {'android.content.ContentProvider', 'androidx.core.content.FileProvider'},
}
PERMISSIONS = ['INTERNET', 'ACCESS_NETWORK_STATE', 'ACCESS_WIFI_STATE', 'ACCESS_FINE_LOCATION', 'ACCESS_COARSE_LOCATION',
               'CAMERA', 'RECORD_AUDIO', 'READ_EXTERNAL_STORAGE', 'WRITE_EXTERNAL_STORAGE', 'READ_PHONE_STATE',
               'READ_CALENDAR', 'WRITE_CALENDAR', 'REQUEST_INSTALL_PACKAGES', 'SYSTEM_ALERT_WINDOW', 'FOREGROUND_SERVICE',
               'VIBRATE', 'WAKE_LOCK']
LAUNCHER = 'com.lanridex.android.module.welcome.SplashActivity'


def components(files, an):
    """kind -> sorted class names: the app's activities, services, receivers and providers, and the
    activities that the code names (route tables, imports used as X.class) but that are still missing."""
    out = defaultdict(set)
    for c in an.classes.values():
        if c.outer is not None and not re.search(r'\bstatic\b', c.file.text[c.start:c.bstart]) and not c.file.kotlin:
            continue
        head = c.file.text[max(0, c.start - 80):c.bstart]
        if re.search(r'\babstract\s+class\s+%s\b' % c.name, head) or re.search(r'\b(interface|object)\s+%s\b' % c.name, head):
            continue
        anc = set(resviews.ancestors(c.fqn, an.classes))
        for kind, roots in ROOTS.items():
            if anc & roots:
                out[kind].add(c.fqn)
    known = set(an.classes)
    for f in files:
        for m in re.finditer(r'RouteMeta\.build\(\s*RouteType\.ACTIVITY\s*,\s*([\w.]+)\.class', f.text):
            fq = f.resolve(m.group(1))
            if fq not in known:
                out['activity'].add(fq)
        for simple, fq in f.imports.items():
            kind = next((k for k, suf in (('activity', 'Activity'), ('service', 'Service'), ('receiver', 'Receiver'))
                         if simple.endswith(suf)), None)
            if kind and fq.startswith('com.lanridex.') and fq not in known and \
                    re.search(r'\b%s(::class\.java|\.class)\b' % re.escape(simple), f.text):
                out[kind].add(fq)
    return {k: sorted(v) for k, v in out.items()}


def write_manifest(files, an):
    path = 'src/main/AndroidManifest.xml'
    t = open(path, encoding='utf-8').read()
    added = 0
    perms = ''
    for p in PERMISSIONS:
        if 'android.permission.%s"' % p not in t:
            perms += '    <uses-permission android:name="android.permission.%s" />\n' % p
            added += 1
    if perms:
        i = t.rfind('\n', 0, t.find('<application')) + 1
        t = t[:i] + perms + '\n' + t[i:]
    comps = components(files, an)
    ent = ''
    for kind in ('activity', 'service', 'receiver', 'provider'):
        for c in comps.get(kind, []):
            name = c.replace('$', '$')
            if 'android:name="%s"' % name in t:
                continue
            if kind == 'activity' and name == LAUNCHER:
                ent += ('        <activity android:name="%s">\n            <intent-filter>\n'
                        '                <action android:name="android.intent.action.MAIN" />\n'
                        '                <category android:name="android.intent.category.LAUNCHER" />\n'
                        '            </intent-filter>\n        </activity>\n') % name
            elif kind == 'activity' and name.endswith('.wxapi.WXEntryActivity'):
                ent += '        <activity android:name="%s" android:exported="true" />\n' % name
            elif kind == 'provider':
                continue
            else:
                ent += '        <%s android:name="%s" android:exported="false" />\n' % (kind, name)
            added += 1
    if 'NMSSPFileProvider' not in t:
        ent += ('        <provider android:name="androidx.core.content.FileProvider"\n'
                '            android:authorities="${applicationId}.NMSSPFileProvider"\n'
                '            android:exported="false" android:grantUriPermissions="true">\n'
                '            <meta-data android:name="android.support.FILE_PROVIDER_PATHS" android:resource="@xml/nmssp_file_paths" />\n'
                '        </provider>\n').replace('${applicationId}', 'com.lanridex.android')
        added += 1
        os.makedirs(RES + '/xml', exist_ok=True)
        fp = RES + '/xml/nmssp_file_paths.xml'
        if not os.path.exists(fp):
            open(fp, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<paths>\n    <external-path name="external" path="." />\n'
                                '    <external-files-path name="external_files" path="." />\n'
                                '    <files-path name="files" path="." />\n    <cache-path name="cache" path="." />\n</paths>\n')
    if ent:
        i = t.rfind('</application>')
        t = t[:i].rstrip(' ') + ent + '    ' + t[i:]
    if t.count('<application') and '<application\n' in t and '>\n    </application>' in t:
        pass
    open(path, 'w', encoding='utf-8').write(t)
    return added


def main():
    args = sys.argv[1:]
    files = resscan.load_sources()
    os.makedirs(DATA, exist_ok=True)
    sp = DATA + '/synthetic.json'
    synth = json.load(open(sp)) if os.path.exists(sp) else {}
    if '--kotlin' in args:
        ef = 'target/whole-tree/kotlin-errors.txt'
        n = learn_synthetics(files, ef, synth)
        json.dump(synth, open(sp, 'w'), indent=1, sort_keys=True)
        print('kotlin synthetic views learnt: %d' % n)
    an = resviews.Analyzer(files)
    views = an.run(synth)
    FRAGMENT_BOXES.update(an.fragment_boxes)
    # hand-kept classes for single views: res-data/view-types.tsv (layout, id, class)
    vp = DATA + '/view-types.tsv'
    if os.path.exists(vp):
        for line in open(vp, encoding='utf-8'):
            p = line.rstrip('\n').split('\t')
            if len(p) == 3 and not line.startswith('#'):
                views.setdefault(p[0], {}).setdefault(p[1], {'click': False, 'srcs': [], 'kotlin': False})['type'] = p[2]
    have, layout_ids = existing_res()
    lib = aar_res()
    refs = code_refs(files)

    if '--report' in args:
        for u in an.unplaced:
            print('unplaced %s %s: %s' % u)
        for c in an.conflicts:
            print('conflict in %s: id %s is %s and %s; kept %s' % c)
        for k, v in sorted(an.guessed.items()):
            print('layout named after its class (the code names none): %s for %s' % (k, v))
        return

    counts = defaultdict(int)
    # layouts
    for name in sorted(set(refs['layout']) | set(views) | set(an.guessed)):
        if name in lib['layout'] and name not in views:
            continue
        counts['layout views'] += write_layout(name, views.get(name, {}), an.root_types.get(name), layout_ids.get(name, set()),
                                               an.wrap.get(name))
    have, layout_ids = existing_res()
    # ids
    ids = sorted((set(refs['id']) | an.code_only_ids) - have['id'] - lib['id'])
    append_values('gen_ids.xml', ['<item type="id" name="%s" />' % i for i in ids])
    counts['ids'] += len(ids)
    # strings
    texts = load_strings()
    nargs = string_args(files)
    ent = []
    for s in sorted(refs['string'] - have['string'] - lib['string']):
        t = texts.get(s)
        if t is None:
            t = s.replace('_', ' ')
            print('no text for string %s (add it to %s/strings.tsv)' % (s, DATA), file=sys.stderr)
        k = len(re.findall(r'%(\d\$)?[sdf]', t))
        if nargs.get(s, 0) > k:
            t += ''.join(' %%%d$s' % (i + 1) for i in range(k, nargs[s]))
        fmt = ' formatted="false"' if '%' in t and not re.search(r'%\d\$', t) and k > 1 else ''
        ent.append('<string name="%s"%s>%s</string>' % (s, fmt, xml_text(t)))
    append_values('gen_strings.xml', ent)
    counts['strings'] += len(ent)
    # colours: selectors go to res/color
    ent = []
    for c in sorted(refs['color'] - have['color'] - lib['color']):
        if 'selector' in c:
            os.makedirs(RES + '/color', exist_ok=True)
            open('%s/color/%s.xml' % (RES, c), 'w').write(selector_xml('#00CAC0', '#808080', 'color'))
        else:
            ent.append('<color name="%s">%s</color>' % (c, color_value(c)))
    append_values('gen_colors.xml', ent)
    counts['colors'] += len(ent)
    # dimens
    ent = ['<dimen name="%s">%s</dimen>' % (d, dimen_value(d)) for d in sorted(refs['dimen'] - have['dimen'] - lib['dimen'])]
    append_values('gen_dimens.xml', ent)
    counts['dimens'] += len(ent)
    # styles
    ent = [style_xml(s) for s in sorted(refs['style'] - have['style'] - lib['style'])]
    append_values('gen_styles.xml', ent)
    counts['styles'] += len(ent)
    # styleables
    ent = []
    for s in sorted({x for x in refs['styleable'] if '_' not in x or x.split('_')[0] in STYLEABLES} - have['styleable']):
        if s in STYLEABLES:
            ent.append(styleable_xml(s, STYLEABLES[s]))
    append_values('gen_attrs.xml', ent)
    # arrays
    ent = []
    for s in sorted(refs['array'] - have['array'] - lib['array']):
        items = ARRAYS.get(s, [s])
        ent.append('<string-array name="%s">%s</string-array>' % (s, ''.join('<item>%s</item>' % xml_text(i) for i in items)))
    append_values('gen_arrays.xml', ent)
    # drawables, mipmaps, anims
    for d in sorted(refs['drawable'] - have['drawable'] - lib['drawable']):
        os.makedirs(RES + '/drawable', exist_ok=True)
        counts['drawable ' + drawable_file(d)] += 1
    for d in sorted(refs['mipmap'] - have['mipmap'] - lib['mipmap']):
        png('%s/mipmap-xxhdpi/%s.png' % (RES, d), rgba_of(distinct_color(d)), 48)
        counts['mipmaps'] += 1
    needed_anims = set(refs['anim']) | {'pop_alpha_in', 'pop_alpha_out', 'anim_200_bottom_in'}
    for d in sorted(needed_anims - have['anim'] - lib['anim']):
        os.makedirs(RES + '/anim', exist_ok=True)
        open('%s/anim/%s.xml' % (RES, d), 'w').write(anim_xml(d))
        counts['anims'] += 1
    for typ in ('raw', 'xml', 'menu', 'font', 'animator', 'integer', 'bool', 'plurals', 'interpolator', 'transition'):
        miss = refs[typ] - have[typ] - lib[typ]
        if miss:
            print('not made (type %s): %s' % (typ, ' '.join(sorted(miss))), file=sys.stderr)
    # fonts the code loads from assets: a copy of a font this machine has, under the given name
    for f in files:
        for m in re.finditer(r'createFromAsset\(\s*\w+\s*,\s*"([^"]+)"', f.raw):
            dst = 'src/main/assets/' + m.group(1)
            if os.path.exists(dst):
                continue
            low = m.group(1).lower()
            src = '/usr/share/fonts/truetype/dejavu/DejaVuSans%s.ttf' % (
                '-Bold' if re.search(r'bold|hei|biaoti|85w', low) else '-ExtraLight' if 'light' in low else '')
            if os.path.exists(src):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                open(dst, 'wb').write(open(src, 'rb').read())
                counts['fonts'] += 1
            else:
                print('no system font to copy for %s (apt-get install fonts-dejavu-core)' % dst, file=sys.stderr)
    counts['manifest entries'] = write_manifest(files, an)
    print(' '.join('%s: %d' % kv for kv in sorted(counts.items())))


if __name__ == '__main__':
    main()
