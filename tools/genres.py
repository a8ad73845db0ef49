#!/usr/bin/env python3
# Placeholder resources for the names that src/main/java uses (run by hand when files come in).
"""Generates placeholder values/art for every R.<type>.<name> the code names that no resource holds yet."""
import os, re, sys, zlib, struct, hashlib, json
BASE=os.path.dirname(os.path.dirname(os.path.abspath(__file__))); SRC=BASE+'/src/main/java'; RES=BASE+'/src/main/res'
types=('id','drawable','string','layout','color','dimen','anim','raw','style','styleable','mipmap','attr','integer','array','bool','xml','font','menu','plurals','interpolator','animator')
refs={t:set() for t in types}
rx=re.compile(r'(?<![\w.])(?:[a-z][\w]*(?:\.[a-z][\w]*)*\.)?R\.(' + '|'.join(types) + r')\.([A-Za-z_][A-Za-z0-9_]*)')
for d,_,fs in os.walk(SRC):
    for f in fs:
        if not f.endswith(('.java','.kt')): continue
        s=open(os.path.join(d,f),encoding='utf-8',errors='replace').read()
        for m in rx.finditer(s):
            pre=s[max(0,m.start()-8):m.start()]
            if m.group(0).startswith('android.'): continue
            refs[m.group(1)].add(m.group(2))
        for t in re.findall(r'^import [\w.]+\.R\.(\w+);', s, re.M):
            for n in re.findall(r'(?<![\w.])'+t+r'\.([A-Za-z_]\w*)', s):
                refs[t].add(n)
# what exists already (app res + AARs, from the last aapt run)
have=set()
rtxt=BASE+'/target/R.txt'
if os.path.exists(rtxt):
    for l in open(rtxt):
        p=l.split()
        if len(p)>=3: have.add((p[1],p[2]))
import glob as _g
for _f in _g.glob(BASE+'/target/aars/*/res/*/*'):
    have.add((os.path.basename(os.path.dirname(_f)).split('-')[0], os.path.basename(_f).split('.')[0]))
# names declared by our own res files that aren't generated
own=set()
for d,_,fs in os.walk(RES):
    for f in fs:
        p=os.path.join(d,f)
        if '/gen_' in p or os.path.basename(p).startswith('gen_'): continue
        folder=os.path.basename(d).split('-')[0]
        name=os.path.splitext(f)[0].split('.')[0]
        if folder!='values': own.add((folder,name))
        if f.endswith('.xml'):
            s=open(p,encoding='utf-8',errors='replace').read()
            for t,n in re.findall(r'<(string|color|dimen|style|array|string-array|integer-array|integer|bool|attr|declare-styleable|item type="id"|plurals)\s+name="([^"]+)"', s):
                t={'string-array':'array','integer-array':'array','declare-styleable':'styleable','item type="id"':'id'}.get(t,t)
                own.add((t,n.replace('.','_')))
            for n in re.findall(r'@\+id/(\w+)', s): own.add(('id',n))
gen_files=[p for p in os.listdir(RES+'/values')] if os.path.isdir(RES+'/values') else []
def need(t,n): return (t,n) not in own and not ((t,n) in have and not generated_before(t,n))
prev=set()
for f in ('gen_ids.xml','gen_strings.xml','gen_colors.xml','gen_dimens.xml','gen_styles.xml','gen_arrays.xml','gen_misc.xml','gen_styleables.xml'):
    p=RES+'/values/'+f
    if os.path.exists(p):
        for t,n in re.findall(r'<(\w+)[^>]*name="([^"]+)"', open(p).read()): prev.add(n)
def generated_before(t,n): return n in prev
def h(n, salt=''):
    return hashlib.md5((salt+n).encode()).digest()
def color(n):
    b=h(n); return '#FF%02X%02X%02X'%(64+b[0]%160, 64+b[1]%160, 64+b[2]%160)
out={}
def add(f, line): out.setdefault(f,[]).append(line)
for n in sorted(refs['id']):
    if need('id',n): add('gen_ids.xml','    <item type="id" name="%s"/>'%n)
for n in sorted(refs['string']):
    if need('string',n): add('gen_strings.xml','    <string name="%s">%s</string>'%(n,n))
for n in sorted(refs['color']):
    if need('color',n): add('gen_colors.xml','    <color name="%s">%s</color>'%(n,color(n)))
for n in sorted(refs['dimen']):
    if need('dimen',n):
        m=re.search(r'(\d+)dp',n); add('gen_dimens.xml','    <dimen name="%s">%sdp</dimen>'%(n, m.group(1) if m else '8'))
for n in sorted(refs['integer']):
    if need('integer',n): add('gen_misc.xml','    <integer name="%s">10</integer>'%n)
for n in sorted(refs['array']):
    if need('array',n): add('gen_arrays.xml','    <string-array name="%s"><item>%s</item></string-array>'%(n,n))
for n in sorted(refs['style']):
    if need('style',n): add('gen_styles.xml','    <style name="%s" parent="Theme.AppCompat.Light.Dialog" />'%n.replace('_','.') if '_' in n and n[0].isupper() else '    <style name="%s" parent="Theme.AppCompat.Light.Dialog" />'%n)
os.makedirs(RES+'/values',exist_ok=True)
for f,lines in out.items():
    p=RES+'/values/'+f
    old=[]
    if os.path.exists(p): old=[l for l in open(p).read().split('\n') if l.startswith('    <')]
    allx=sorted(set(old+lines))
    open(p,'w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Placeholders for the names that the code uses (their real values are not in the project) -->\n<resources>\n'+'\n'.join(allx)+'\n</resources>\n')
def png(path, n, w=16, hgt=16):
    b=h(n); rgb=(64+b[0]%160, 64+b[1]%160, 64+b[2]%160)
    raw=b''.join(b'\x00'+bytes(rgb)*w for _ in range(hgt))
    def chunk(t,d): return struct.pack('>I',len(d))+t+d+struct.pack('>I',zlib.crc32(t+d)&0xffffffff)
    data=b'\x89PNG\r\n\x1a\n'+chunk(b'IHDR',struct.pack('>IIBBBBB',w,hgt,8,2,0,0,0))+chunk(b'IDAT',zlib.compress(raw,9))+chunk(b'IEND',b'')
    open(path,'wb').write(data)
for t,folder in (('drawable','drawable-nodpi'),('mipmap','mipmap-nodpi')):
    for n in sorted(refs[t]):
        if need(t,n) and not ('drawable',n) in own:
            os.makedirs(RES+'/'+folder,exist_ok=True); png(RES+'/'+folder+'/'+n+'.png', n)
anims={'fade_in':'<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="0" android:toAlpha="1"/>',
       'fade_out':'<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="1" android:toAlpha="0"/>',
       'picker_window_enter':'<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromYDelta="100%" android:toYDelta="0"/>',
       'picker_window_exit':'<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromYDelta="0" android:toYDelta="100%"/>',
       'slide_out_right':'<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromXDelta="0" android:toXDelta="100%"/>'}
for n in sorted(refs['anim']):
    if need('anim',n):
        os.makedirs(RES+'/anim',exist_ok=True)
        open(RES+'/anim/'+n+'.xml','w').write('<?xml version="1.0" encoding="utf-8"?>\n'+anims.get(n,'<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="1" android:toAlpha="1"/>')+'\n')
for n in sorted(refs['raw']):
    if need('raw',n):
        os.makedirs(RES+'/raw',exist_ok=True)
        b=h(n); c=[round((64+b[i]%160)/255,3) for i in range(3)]
        lot={"v":"5.7.4","fr":30,"ip":0,"op":30,"w":200,"h":200,"nm":n,"ddd":0,"assets":[],
             "layers":[{"ddd":0,"ind":1,"ty":4,"nm":"shape","sr":1,"ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},"p":{"a":0,"k":[100,100,0]},"a":{"a":0,"k":[0,0,0]},"s":{"a":0,"k":[100,100,100]}},"ao":0,
             "shapes":[{"ty":"gr","it":[{"ty":"el","d":1,"s":{"a":0,"k":[160,160]},"p":{"a":0,"k":[0,0]},"nm":"e"},{"ty":"fl","c":{"a":0,"k":c+[1]},"o":{"a":0,"k":100},"r":1,"nm":"f"},{"ty":"tr","p":{"a":0,"k":[0,0]},"a":{"a":0,"k":[0,0]},"s":{"a":0,"k":[100,100]},"r":{"a":0,"k":0},"o":{"a":0,"k":100}}],"nm":"g"}],
             "ip":0,"op":30,"st":0,"bm":0}]}
        open(RES+'/raw/'+n+'.json','w').write(json.dumps(lot,separators=(',',':')))
# report layouts/styleables/xml/menus/fonts still missing
for t in ('layout','styleable','attr','xml','menu','font','animator','interpolator','plurals','bool'):
    miss=[n for n in sorted(refs[t]) if need(t,n)]
    if miss: print(t, len(miss), ' '.join(miss[:400]))
# ---- styleables: <declare-styleable> with the attrs that the code reads (R.styleable.X_attr), or, for a bare
# array read by index, as many attrs as the highest index read
sty=sorted(refs['styleable'])
arrays=[n for n in sty if not any(n.startswith(o+'_') for o in sty if o!=n)]
attrs_have=set()
for _r in _g.glob(BASE+'/target/aars/*/R.txt'):
    for _l in open(_r):
        _p=_l.split()
        if len(_p)>=3 and _p[1]=='attr': attrs_have.add(_p[2])
decl=[]
for a in arrays:
    if (('styleable',a) in own) or (('styleable',a) in have and not generated_before('styleable',a)): continue
    items=[n[len(a)+1:] for n in sty if n.startswith(a+'_')]
    if not items:
        mx=-1
        for d,_,fs in os.walk(SRC):
            for f in fs:
                if not f.endswith(('.java','.kt')): continue
                s=open(os.path.join(d,f),encoding='utf-8',errors='replace').read()
                if 'styleable.'+a not in s: continue
                for m in re.findall(r'\.get\w*\(\s*(\d+)\s*[,)]', s): mx=max(mx,int(m))
        items=['%s_attr%d'%(a[0].lower()+a[1:],i) for i in range(mx+1)]
    body=[]
    for it in items:
        if it.startswith('android_'): body.append('        <attr name="android:%s"/>'%it[8:])
        elif it in attrs_have: body.append('        <attr name="%s"/>'%it)
        else: body.append('        <attr name="%s" format="reference|string|color|dimension|boolean|integer|float"/>'%it)
    decl.append('    <declare-styleable name="%s">\n%s\n    </declare-styleable>'%(a,'\n'.join(body)))
open(RES+'/values/gen_styleables.xml','w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- The attributes that the custom views read (their real declarations are not in the project) -->\n<resources>\n'+'\n'.join(decl)+'\n</resources>\n')
