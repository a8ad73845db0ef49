#!/usr/bin/env python3
"""Writes a layout for every R.layout.<name> the code uses and no layout holds: a vertical LinearLayout
with the views that the files using the layout look up (R.id.x), typed from their casts/declarations."""
import os, re, sys
BASE=os.path.dirname(os.path.dirname(os.path.abspath(__file__))); SRC=BASE+'/src/main/java'; RES=BASE+'/src/main/res'
only=set(sys.argv[1:])
files={}
for d,_,fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.java','.kt')):
            p=os.path.join(d,f); files[os.path.relpath(p,SRC)]=open(p,encoding='utf-8',errors='replace').read()
alias={}
for rel,src in files.items():
    cls=os.path.basename(rel).split('.')[0]
    for f,t,n in re.findall(r'\b(\w+)\s*=\s*(?:[\w.]+\.)?R\.(layout|id)\.(\w+)\s*;', src):
        alias[(cls,f)]=(t,n)
def expand(src):
    # rewrite Alias.field to R.type.name so that the scans below see them
    def rep(m):
        k=(m.group(1),m.group(2))
        return 'R.%s.%s'%alias[k] if k in alias else m.group(0)
    return re.sub(r'\b([A-Z]\w*)\.(\w+)\b', rep, src)
for rel in list(files):
    if any(('%s.'%c) in files[rel] for c in set(k[0] for k in alias)):
        files[rel]=expand(files[rel])
lay_users={}
rxl=re.compile(r'(?<![\w.])(?:[\w.]+\.)?R\.layout\.(\w+)')
for rel,s in files.items():
    for n in set(rxl.findall(s)) | set(re.findall(r'(?<![\w.])layout\.(\w+)', s) if re.search(r'import [\w.]+\.R\.layout;', s) else []):
        lay_users.setdefault(n,[]).append(rel)
# a holder built on an inflated layout (new Holder(...inflate(R.layout.n...))) looks its views up there too
for rel,s in list(files.items()):
    for h,n in re.findall(r'new\s+(\w+)\(\s*[\w.()]*?inflate\(\s*(?:[\w.]+\.)?R\.layout\.(\w+)', s):
        for cand in (os.path.join(os.path.dirname(rel),h+'.java'), os.path.join(os.path.dirname(rel),h+'.kt')):
            if cand in files and n in lay_users and cand not in lay_users[n]: lay_users[n].append(cand)
WIDGET={'TextView','ImageView','Button','EditText','ImageButton','ProgressBar','SeekBar','CheckBox','RadioButton','RadioGroup',
 'LinearLayout','FrameLayout','RelativeLayout','ScrollView','HorizontalScrollView','Switch','ToggleButton','Space','GridView','ListView','VideoView','Spinner','CheckedTextView','TextureView','SurfaceView','View','ViewGroup','ViewStub','WebView','TableLayout'}
PKG={'View':'View','ViewGroup':'FrameLayout','WebView':'WebView','TextureView':'TextureView','SurfaceView':'SurfaceView','ViewStub':'FrameLayout'}
LOOK=r'(?:findViewById|findCachedViewById|_\$_findCachedViewById|findCachedView|findViewCached|cachedView|getViewCached|findView|getChildView|findChildViewById|requireViewById)'
# the class each view class extends: the sources' own (src and stubs), and the framework's and libraries' that the code takes views as
SUPER={'android.view.ViewGroup':'View','FrameLayout':'android.view.ViewGroup','LinearLayout':'android.view.ViewGroup','RelativeLayout':'android.view.ViewGroup',
 'TextView':'View','ImageView':'View','Button':'TextView','EditText':'TextView','CheckedTextView':'TextView','CheckBox':'Button','RadioButton':'Button',
 'Switch':'Button','ToggleButton':'Button','ImageButton':'ImageView','ProgressBar':'View','SeekBar':'ProgressBar','RadioGroup':'LinearLayout',
 'ScrollView':'FrameLayout','HorizontalScrollView':'FrameLayout','GridView':'android.view.ViewGroup','ListView':'android.view.ViewGroup','Space':'View',
 'VideoView':'SurfaceView','SurfaceView':'View','TextureView':'View','WebView':'android.view.ViewGroup','Spinner':'android.view.ViewGroup','TableLayout':'LinearLayout',
 'GridLayout':'android.view.ViewGroup','ViewStub':'View','androidx.appcompat.widget.AppCompatImageView':'ImageView','androidx.appcompat.widget.AppCompatTextView':'TextView',
 'androidx.appcompat.widget.AppCompatImageButton':'ImageButton','androidx.appcompat.widget.AppCompatEditText':'EditText','androidx.appcompat.widget.AppCompatButton':'Button',
 'androidx.appcompat.widget.AppCompatSeekBar':'SeekBar','androidx.appcompat.widget.AppCompatCheckBox':'CheckBox','androidx.appcompat.widget.Toolbar':'android.view.ViewGroup',
 'androidx.constraintlayout.widget.ConstraintLayout':'android.view.ViewGroup','androidx.recyclerview.widget.RecyclerView':'android.view.ViewGroup',
 'androidx.viewpager.widget.ViewPager':'android.view.ViewGroup','androidx.viewpager2.widget.ViewPager2':'android.view.ViewGroup',
 'androidx.coordinatorlayout.widget.CoordinatorLayout':'android.view.ViewGroup','androidx.cardview.widget.CardView':'FrameLayout',
 'androidx.core.widget.NestedScrollView':'FrameLayout','androidx.swiperefreshlayout.widget.SwipeRefreshLayout':'android.view.ViewGroup',
 'com.airbnb.lottie.LottieAnimationView':'androidx.appcompat.widget.AppCompatImageView','com.google.android.material.tabs.TabLayout':'HorizontalScrollView',
 'com.google.android.material.appbar.AppBarLayout':'LinearLayout','com.google.android.material.imageview.ShapeableImageView':'androidx.appcompat.widget.AppCompatImageView',
 'com.makeramen.roundedimageview.RoundedImageView':'ImageView','it.sephiroth.android.library.imagezoom.ImageViewTouch':'it.sephiroth.android.library.imagezoom.ImageViewTouchBase',
 'it.sephiroth.android.library.imagezoom.ImageViewTouchBase':'ImageView','com.kyleduo.switchbutton.SwitchButton':'CheckBox',
 'androidx.appcompat.widget.LinearLayoutCompat':'android.view.ViewGroup','androidx.constraintlayout.widget.Group':'androidx.constraintlayout.widget.ConstraintHelper',
 'androidx.constraintlayout.widget.ConstraintHelper':'View','androidx.fragment.app.FragmentContainerView':'FrameLayout','com.youth.banner.Banner':'FrameLayout',
 'com.qmuiteam.qmui.widget.QMUIEmptyView':'FrameLayout','com.qmuiteam.qmui.widget.QMUITopBar':'RelativeLayout','com.qmuiteam.qmui.widget.webview.QMUIWebView':'WebView',
 'com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout':'RelativeLayout'}
STUBS={}
for d,_,fs in os.walk(BASE+'/stubs'):
    for f in fs:
        if f.endswith(('.java','.kt')):
            p=os.path.join(d,f); STUBS[os.path.relpath(p,BASE+'/stubs')]=open(p,encoding='utf-8',errors='replace').read()
def fqn(simple, rel, s):
    # android.widget's and android.view's classes go by their simple names (as a layout's tags do), ViewGroup by its full one
    if simple in ('ViewGroup','android.view.ViewGroup'): return 'android.view.ViewGroup'
    if simple in WIDGET: return simple
    if re.match(r'android\.(widget|view|webkit)\.[A-Z]\w*$', simple): return simple.rsplit('.',1)[1]
    if '.' in simple:
        head,tail=simple.split('.',1)
        if head[:1].islower(): return simple
        h=fqn(head,rel,s)
        return h+'.'+tail if h else None
    m=re.search(r'^import\s+([\w.]+\.'+re.escape(simple)+r')\s*;?\s*$', s, re.M)
    if m: return fqn(m.group(1), rel, s)
    pkg=re.search(r'^package\s+([\w.]+)', s, re.M); pkg=pkg.group(1)+'.' if pkg else ''
    top=os.path.basename(rel).split('.')[0]
    if simple!=top and re.search(r'\b(?:class|interface)\s+'+re.escape(simple)+r'\b', s) and rel.endswith('.java'): return pkg+top+'.'+simple
    d=os.path.dirname(rel)
    if any(os.path.join(d,simple+e) in t for t in (files,STUBS) for e in ('.java','.kt')): return pkg+simple
    return None
for rel,s in list(files.items())+list(STUBS.items()):
    pkg=re.search(r'^package\s+([\w.]+)', s, re.M); pkg=pkg.group(1)+'.' if pkg else ''
    top=os.path.basename(rel).split('.')[0]
    for m in re.finditer(r'^\s*(?:public |private |protected )?(?:static )?(?:final )?(?:abstract )?(?:open )?class\s+(\w+)\b(?:<[^>{]*>)?(?:\s+extends\s+([\w.]+)|\s*(?:\([^)]*\))?\s*:\s*([\w.]+)\s*\()', s, re.M):
        base=fqn(m.group(2) or m.group(3), rel, s)
        if base: SUPER.setdefault(pkg+(m.group(1) if m.group(1)==top or rel.endswith('.kt') else top+'.'+m.group(1)), base)
def supers(t):
    out=[]
    while t and t not in out:
        out.append(t); t=SUPER.get(t)
    return out
def pick(ts):
    # the most specific of the types the files take a view as (the one that extends the others); a type the tree
    # does not hold (an import of a missing class) only when there is no other
    best=None
    known=[t for t in ts if t in SUPER or t in WIDGET]
    for t in (known if any(t!='View' for t in known) else ts):
        if best is None or best=='View' or (t!='View' and best in supers(t)): best=t
    return best
NOTTYPE=('return','new','final','private','public','protected','static','val','var','else','case','this','throw','int','boolean','float','long')
def decl_types(name, s, at):
    """The type name is declared with: the last declaration before at (a local or a field), else the first after (a field)."""
    ds=[(m.start(),m.group(1)) for m in re.finditer(r'(?<![\w.])([A-Z][\w.]*|[a-z]\w*)(?:<[^;=()\n]*>)?[ \t]+(?:\w+[ \t]*,[ \t]*)*'+name+r'\s*[;=,)]', s) if m.group(1) not in NOTTYPE]
    ds+=[(m.start(),m.group(1)) for m in re.finditer(r'\b(?:val|var)\s+'+name+r'\s*:\s*([A-Za-z][\w.]*)', s)]
    before=[t for p,t in sorted(ds) if p<at]
    after=[t for p,t in sorted(ds) if p>=at]
    return before[-1:] or after[:1]
def taken_later(name, s, en):
    """What a variable holding the view is cast to, or handed on to, just after the look-up."""
    ts=[]
    near=s[en:en+600]
    for m in re.finditer(r'\(\s*([A-Za-z][\w.]*)\s*\)\s*'+name+r'\b(?!\s*[.(\[])', near): ts.append(m.group(1))
    for m in re.finditer(r'\b'+name+r'\s+as\??\s+([A-Z][\w.]*)', near): ts.append(m.group(1))
    for m in re.finditer(r'(?:this\.)?(\w+)\s*=\s*'+name+r'\s*;', near):
        if m.group(1)!=name: ts+=decl_types(m.group(1), s, en)
    return ts
def helper_types(s):
    """Methods of the file that take an id (int p) and look it up as a type: name -> type."""
    out={}
    for m in re.finditer(r'\b(\w+)\s*\(\s*(?:final\s+)?int\s+(\w+)\s*(?:,[^)]*)?\)\s*\{', s):
        if re.match(LOOK+'$', m.group(1)): continue
        body=s[m.end():s.find('\n    }', m.end()) if s.find('\n    }', m.end())>0 else m.end()+1500]
        c=re.search(r'\(\s*([A-Za-z][\w.]*)\s*\)\s*[\w.()]*?'+LOOK+r'\(\s*'+m.group(2)+r'\s*\)', body) or re.search(r'\b([A-Z][\w.]*)\s+\w+\s*=\s*[\w.()]*?'+LOOK+r'\(\s*'+m.group(2)+r'\s*\)', body)
        if c and c.group(1)!='View' and not re.fullmatch('[A-Z]', c.group(1)): out[m.group(1)]=c.group(1)
    return out
def lookups(s, i, helpers):
    """Each look-up of id i (directly, through a variable that holds the id, or through a helper taking it): (start, end, generic type, method)."""
    out=[]
    ID=r'(?:[\w.]+\.)?(?:R\.)?id\.'+i+r'\b'
    names=LOOK+('|'+'|'.join(map(re.escape,helpers)) if helpers else '')
    for m in re.finditer(r'\b('+names+r')\s*(?:<\s*([\w.]+)\s*>)?\s*\(\s*(?:[\w.]+\s*,\s*)?'+ID+r'\s*[,)]', s):
        out.append((m.start(), m.end(), m.group(2), m.group(1)))
    for m in re.finditer(r'\b(\w+)\s*=\s*'+ID+r'\s*;', s):
        n=re.compile(r'\b('+LOOK+r')\s*(?:<\s*([\w.]+)\s*>)?\s*\(\s*(?:[\w.]+\s*,\s*)?'+m.group(1)+r'\s*\)').search(s, m.end(), m.end()+400)
        if n: out.append((n.start(), n.end(), n.group(2), n.group(1)))
    return out
def one_type(s, st, en, gen, rel):
    """The types one look-up is taken as: a generic, a cast, Kotlin's as, the variable it goes into, the method it is returned from."""
    ts=[gen] if gen else []
    g=re.search(r'\.\s*<\s*([\w.]+)\s*>\s*$', s[max(0,st-80):st])
    if g: ts.append(g.group(1))
    if re.match(r'\s*(?:\?|!!)?\.', s[en:]): return ts  # a call on the view: what follows types the call's answer
    pre=re.sub(r'(?:[\w$]+\s*(?:\(\s*\))?\s*(?:\?|!!)?\.\s*)*(?:<\s*[\w.]+\s*>)?\s*$','',s[max(0,st-300):st])
    c=re.search(r'\(\s*([A-Za-z][\w.]*)\s*\)\s*\(?\s*$', pre)
    if c: ts.append(c.group(1))
    k=re.match(r'\s*(?:\)\s*)?as\??\s+([A-Z][\w.]*)', s[en:en+80])
    if k: ts.append(k.group(1))
    d=re.search(r'(?<![\w.])([A-Z][\w.]*|[a-z]\w*)(?:<[^;=()\n]*>)?[ \t]+(\w+)\s*=\s*\(?\s*$', pre)
    v=re.search(r'\b(?:val|var)\s+(\w+)\s*(?::\s*([A-Z][\w.]*)\??)?\s*=\s*$', pre)
    a=re.search(r'(?:this\.|[^\w.])(\w+)\s*=\s*\(?\s*$', pre)
    if v:
        if v.group(2): ts.append(v.group(2))
        ts+=taken_later(v.group(1), s, en)
    elif d and d.group(1) not in NOTTYPE and (d.group(1)[:1].isupper() or fqn(d.group(1), rel, s)):
        ts.append(d.group(1)); ts+=taken_later(d.group(2), s, en)
    elif a:
        ts+=decl_types(a.group(1), s, st)+taken_later(a.group(1), s, en)
    if re.search(r'\breturn\s*\(?\s*$', pre):
        r=None
        for r in re.finditer(r'(?<![\w.])([A-Z][\w.]*)(?:<[^>]*>)?\s+\w+\s*\([^;{}()]*\)\s*(?:throws[\w\s,.]+)?\{', s[:st]): pass
        if r: ts.append(r.group(1))
    return [t for t in ts if not re.fullmatch(r'[A-Z]', t)]
def id_types(rel, s):
    out={}
    helpers=helper_types(s)
    ids=set(re.findall(r'(?<![\w.])(?:[\w.]+\.)?R\.id\.(\w+)', s))
    if re.search(r'import [\w.]+\.R\.id;', s): ids|=set(re.findall(r'(?<![\w.])id\.(\w+)', s))
    for i in ids:
        ts=[]
        for st,en,gen,name in lookups(s, i, helpers):
            ts+=one_type(s, st, en, gen, rel)
            if name in helpers: ts.append(helpers[name])
        ft=pick([f for f in (fqn(t,rel,s) for t in ts) if f])
        if re.search(r'\b(replace|add)\(\s*(?:[\w.]+\.)?(?:R\.)?id\.'+i+r'\b', s): ft='FrameLayout'
        out[i]=ft or 'View'
    return out
def holders(s, i):
    """The names a file keeps the view of id i under (the variables and fields its look-ups go into, Kotlin's synthetic name)."""
    out={i}
    for st,en,gen,name in lookups(s, i, {}):
        pre=re.sub(r'(?:[\w$]+\s*(?:\(\s*\))?\s*(?:\?|!!)?\.\s*)*(?:<\s*[\w.]+\s*>)?\s*$','',s[max(0,st-300):st])
        d=re.search(r'(?:\b(?:val|var)\s+|this\.|[^\w.])(\w+)\s*(?::\s*[\w.]+\??)?\s*=\s*\(?\s*(?:\(\s*[\w.]+\s*\)\s*)?$', pre)
        if d:
            out.add(d.group(1))
            for m in re.finditer(r'(?:this\.)?(\w+)\s*=\s*'+d.group(1)+r'\s*;', s[en:en+600]): out.add(m.group(1))
    for h in list(out):
        # a local that takes a field's view (RecyclerView view = this.list;)
        for m in re.finditer(r'\b(?:[A-Z][\w.]*|val|var)\s+(\w+)\s*(?::\s*[\w.]+\??)?\s*=\s*(?:this\.)?'+h+r'\s*;?\s*$', s, re.M): out.add(m.group(1))
    return out
def sets_manager(i, t, users):
    """Whether the code gives the RecyclerView of id i its layout manager (on a name it keeps it under, or its own class does)."""
    for rel in users:
        s=files[rel]
        if re.search(LOOK+r'\s*(?:<[\w.]+>)?\(\s*(?:[\w.]+\.)?(?:R\.)?id\.'+i+r'\s*\)\s*\)?\s*(?:\?|!!)?\.\s*(?:setLayoutManager|layoutManager\s*=)', s): return True
        for h in holders(s, i):
            g='get'+h[:1].upper()+h[1:]
            if re.search(r'\b(?:'+h+r'|'+g+r'\(\s*\))\s*(?:\?|!!)?\.\s*(?:setLayoutManager\s*\(|layoutManager\s*=)|\b(?:'+h+r'|'+g+r'\(\s*\))\s*(?:\?|!!)?\.\s*(?:apply|run)\s*\{[^}]*\blayoutManager\s*=', s): return True
        if re.search(r'implements\s+ViewBinding|:\s*ViewBinding', s):
            # a binding's fields are set up by the files that hold the binding
            b=os.path.basename(rel).split('.')[0]
            for r2,s2 in files.items():
                if r2!=rel and re.search(r'\b'+b+r'\b', s2):
                    for h in holders(s, i):
                        if re.search(r'\.\s*(?:'+h+r'|get'+h[:1].upper()+h[1:]+r'\(\s*\))\s*(?:\?|!!)?\.\s*(?:setLayoutManager\s*\(|layoutManager\s*=)', s2): return True
    for c in supers(t):
        for src in (files,STUBS):
            f=c.replace('.','/')+'.java'
            if f in src and re.search(r'\bsetLayoutManager\s*\(', src[f]): return True
    return False
def manager_type(users):
    """The layout manager the code takes the list's manager as (what it casts getLayoutManager() to), else the plainest."""
    for rel in users:
        m=re.search(r'getLayoutManager\(\)[^;]*;[^;]*?(?:instanceof\s+|\(\s*)((?:Linear|Grid|StaggeredGrid)LayoutManager)\b', files[rel])
        if m: return 'androidx.recyclerview.widget.'+m.group(1)
    return 'androidx.recyclerview.widget.LinearLayoutManager'
def root_types(rel, s, n):
    """The types a file takes the root of layout n as: a cast of its inflate or the variable it goes into, a binding's root."""
    ts=[]
    L=r'(?:[\w.]+\.)?R\.layout\.'+n+r'\b'
    for m in re.finditer(r'\binflate\s*\(\s*(?:[\w.]+\s*,\s*)?'+L, s):
        pre=re.sub(r'(?:[\w$]+\s*(?:\(\s*[\w.]*\s*\))?\s*(?:\?|!!)?\.\s*)*$','',s[max(0,m.start()-300):m.start()])
        c=re.search(r'\(\s*([A-Za-z][\w.]*)\s*\)\s*\(?\s*$', pre)
        if c: ts.append(c.group(1))
        end=s.find(')', m.end())
        k=re.match(r'\s*\)*\s*as\??\s+([A-Z][\w.]*)', s[end+1:end+80])
        if k: ts.append(k.group(1))
        d=re.search(r'(?<![\w.])([A-Z][\w.]*)\s+(\w+)\s*=\s*\(?\s*$', pre)
        if d: ts+=[d.group(1)]+taken_later(d.group(2), s, m.end())
    if re.search(r'implements\s+ViewBinding|:\s*ViewBinding', s) and re.search(L, s):
        r=re.search(r'\b([A-Z][\w.]*)\s+getRoot\s*\(', s)
        if r: ts.append(r.group(1))
    return [f for f in (fqn(t,rel,s) for t in ts) if f]
os.makedirs(RES+'/layout',exist_ok=True)
made=0
for n,users in sorted(lay_users.items()):
    if only and n not in only: continue
    p=RES+'/layout/'+n+'.xml'
    if os.path.exists(p) and not open(p).read().startswith('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated'): continue
    views={}; roots=[]
    for rel in users:
        for i,t in id_types(rel, files[rel]).items(): views.setdefault(i,[]).append(t)
        roots+=root_types(rel, files[rel], n)
    views={i:pick(ts) for i,ts in views.items()}
    root=pick(roots)
    if root in (None,'View') or 'android.view.ViewGroup' not in supers(root) and views: root='LinearLayout'
    def tag(t):
        t={'android.view.ViewGroup':'FrameLayout','ViewStub':'FrameLayout'}.get(t,t)
        m=re.match(r'(.*?\.[A-Z]\w*)\.([A-Z][\w.]*)$', t)
        return 'view class="%s$%s"'%(m.group(1),m.group(2).replace('.','$')) if m else t
    body=[]; app=''
    for i,t in sorted(views.items()):
        w='match_parent' if tag(t).endswith(('Layout','Pager','RecyclerView','ViewPager2','FrameLayout','ScrollView','WebView')) else 'wrap_content'
        # a plain View has no content to wrap: asked to, it takes all the height left and the views after it get none
        hgt='0dp" android:layout_weight="1' if tag(t)=='FrameLayout' else '0dp' if t=='View' else 'wrap_content'
        lm=''
        if 'androidx.recyclerview.widget.RecyclerView' in supers(t) and not sets_manager(i, t, users):
            # no code gives this list a layout manager: the layout does, or its cells are never laid out
            lm=' app:layoutManager="%s"'%manager_type(users); app=' xmlns:app="http://schemas.android.com/apk/res-auto"'
        body.append('    <%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="%s"%s />'%(tag(t),i,w,hgt,lm))
    open(p,'w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated: the views that %s look up -->\n<%s xmlns:android="http://schemas.android.com/apk/res/android"%s\n    android:layout_width="match_parent" android:layout_height="match_parent"%s>\n%s\n</%s>\n'%(', '.join(sorted(set(u.rsplit('/',1)[-1] for u in users)))[:200].replace('--','-'), root, app, ' android:orientation="vertical"' if root=='LinearLayout' else '', '\n'.join(body), root))
    made+=1
print('layouts written', made)
