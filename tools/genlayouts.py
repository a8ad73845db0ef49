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
def fqn(simple, rel, s):
    if simple in WIDGET: return PKG.get(simple, simple)
    m=re.search(r'^import\s+([\w.]+\.'+re.escape(simple)+r');', s, re.M)
    if m: return m.group(1)
    pkg=re.search(r'^package\s+([\w.]+)', s, re.M)
    d=os.path.dirname(rel)
    if os.path.exists(os.path.join(SRC,d,simple+'.java')) or os.path.exists(os.path.join(SRC,d,simple+'.kt')):
        return (pkg.group(1)+'.' if pkg else '')+simple
    return None
def id_types(rel, s):
    out={}
    ids=set(re.findall(r'(?<![\w.])(?:[\w.]+\.)?R\.id\.(\w+)', s))
    if re.search(r'import [\w.]+\.R\.id;', s): ids|=set(re.findall(r'(?<![\w.])id\.(\w+)', s))
    for i in ids:
        t=None
        pats=[r'\((\w+)\)\s*[\w.()]*?(?:findViewById|findCachedViewById|_\$_findCachedViewById|findCachedView|findViewCached|cachedView|getViewCached|findView)\(\s*(?:[\w.]+\.)?(?:R\.)?id\.'+i+r'\b',
              r'(?:findViewById|findView)<(\w+)>\(\s*(?:[\w.]+\.)?(?:R\.)?id\.'+i+r'\b',
              r'\b([A-Z]\w*)\s+\w+\s*=\s*[\w.()]*?(?:findViewById|findCachedViewById|_\$_findCachedViewById|findCachedView|findViewCached|cachedView|getViewCached|findView)\(\s*(?:[\w.]+\.)?(?:R\.)?id\.'+i+r'\b']
        for p in pats:
            m=re.search(p,s)
            if m: t=m.group(1); break
        if not t:
            m=re.search(r'\b(\w+)\s*=\s*[\w.()]*?(?:findViewById|findView)\(\s*(?:[\w.]+\.)?(?:R\.)?id\.'+i+r'\b', s)
            if m:
                c=re.search(r'\(\s*([A-Z]\w*)\s*\)\s*'+m.group(1)+r'\b', s[m.end():m.end()+600])
                if c: t=c.group(1)
        if not t:
            m=re.search(r'(?:this\.)?(\w+)\s*=\s*(?:\(\w+\)\s*)?[\w.()]*?(?:findViewById|findCachedViewById|_\$_findCachedViewById|findCachedView|findViewCached|cachedView|getViewCached|findView)\(\s*(?:[\w.]+\.)?(?:R\.)?id\.'+i+r'\b', s)
            if m:
                d=re.search(r'\b([A-Z]\w*)(?:<[^;=]*>)?\s+'+m.group(1)+r'\s*[;=]', s)
                if d: t=d.group(1)
                else:
                    # a view class with a lower-case name (c.x.t.ctl) counts when it is imported or in the package
                    d=re.search(r'\b([a-z]\w*)\s+'+m.group(1)+r'\s*;', s)
                    if d and fqn(d.group(1),rel,s): t=d.group(1)
        ft=fqn(t,rel,s) if t else None
        if re.search(r'\b(replace|add)\(\s*(?:[\w.]+\.)?(?:R\.)?id\.'+i+r'\b', s): ft='FrameLayout'
        if i in out and out[i]!='View' and ft is None: continue
        out[i]=ft or out.get(i) or 'View'
    return out
os.makedirs(RES+'/layout',exist_ok=True)
made=0
for n,users in sorted(lay_users.items()):
    if only and n not in only: continue
    p=RES+'/layout/'+n+'.xml'
    if os.path.exists(p) and not open(p).read().startswith('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated'): continue
    views={}
    for rel in users:
        for i,t in id_types(rel, files[rel]).items():
            if i not in views or views[i]=='View': views[i]=t
    body=[]
    for i,t in sorted(views.items()):
        w='match_parent' if t.endswith(('Layout','Pager','RecyclerView','ViewPager2','FrameLayout','ScrollView','WebView')) else 'wrap_content'
        hgt='0dp" android:layout_weight="1' if t=='FrameLayout' else 'wrap_content'
        body.append('    <%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="%s" />'%(t,i,w,hgt))
    open(p,'w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated: the views that %s look up -->\n<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent" android:layout_height="match_parent" android:orientation="vertical">\n%s\n</LinearLayout>\n'%(', '.join(sorted(set(u.rsplit('/',1)[-1] for u in users)))[:200].replace('--','-'), '\n'.join(body)))
    made+=1
print('layouts written', made)
