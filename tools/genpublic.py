#!/usr/bin/env python3
"""public.xml: the numeric resource ids that the code names keep their values (all types but anim and attr:
aapt1 needs attr as the first type). Names that no resource defines get placeholders."""
import os, re, collections, zlib, struct, hashlib
BASE=os.path.dirname(os.path.dirname(os.path.abspath(__file__))); SRC=BASE+'/src/main/java'; RES=BASE+'/src/main/res'
TYPES={0x02:'animator',0x03:'array',0x05:'bool',0x06:'color',0x07:'dimen',0x08:'drawable',0x0a:'id',0x0b:'integer',0x0d:'layout',0x10:'raw',0x11:'string',0x12:'style',0x14:'xml'}
rx=re.compile(r'(?:static final int|static int|final int)[ \t]+([A-Za-z_]\w*)[ \t]*=\n?[ \t]*(0x7[fF][0-9a-fA-F]{6}|21[0-9]{8})\b')
pins={}; byid={}
for d,_,fs in os.walk(SRC):
    for f in fs:
        if not f.endswith('.java'): continue
        src=open(os.path.join(d,f),encoding='utf-8',errors='replace').read()
        blank=set(re.findall(r'static final int +([A-Za-z_]\w*) *;', src))
        late=[(n,v) for n,v in re.findall(r'^\s+([A-Za-z_]\w*) *= *(0x7[fF][0-9a-fA-F]{6}|21[0-9]{8}) *;', src, re.M) if n in blank]
        for n,v in rx.findall(src)+late:
            v=int(v,16) if v.lower().startswith('0x') else int(v)
            t=TYPES.get((v>>16)&0xff)
            if not t: continue
            if (t,n) in pins and pins[(t,n)]!=v: print('conflict', t, n, hex(v), hex(pins[(t,n)])); continue
            if v in byid and byid[v]!=(t,n): print('same id', hex(v), byid[v], (t,n)); continue
            pins[(t,n)]=v; byid[v]=(t,n)
# what is defined: app res (non-generated-pinned) + AARs (R.txt of each AAR)
have=set()
for d in os.listdir(BASE+'/target/aars'):
    p=BASE+'/target/aars/'+d+'/R.txt'
    if os.path.exists(p):
        for l in open(p):
            s=l.split()
            if len(s)>=3: have.add((s[1],s[2]))
import glob as _g
for _f in _g.glob(BASE+'/target/aars/*/res/*/*'):
    have.add((os.path.basename(os.path.dirname(_f)).split('-')[0], os.path.basename(_f).split('.')[0]))
for d,_,fs in os.walk(RES):
    for f in fs:
        if f in ('public.xml','gen_pinned.xml'): continue
        folder=os.path.basename(d).split('-')[0]; p=os.path.join(d,f)
        if folder!='values': have.add((folder,f.split('.')[0]))
        if f.endswith('.xml'):
            s=open(p,encoding='utf-8',errors='replace').read()
            for t,n in re.findall(r'<(string|color|dimen|style|string-array|integer-array|array|integer|bool|item type="id"|item type="dimen")\s[^>]*?name="([^"]+)"', s):
                t={'string-array':'array','integer-array':'array','item type="id"':'id','item type="dimen"':'dimen'}.get(t,t)
                have.add((t,n.replace('.','_')))
            for n in re.findall(r'@\+id/(\w+)', s): have.add(('id',n))
out=['<?xml version="1.0" encoding="utf-8"?>','<!-- The resource ids that the code names as numbers keep their values -->','<resources>']
for (t,n),v in sorted(pins.items(), key=lambda x:x[1]):
    out.append('    <public type="%s" name="%s" id="0x%08x" />'%(t,n.replace('_','.') if t=='style' and n[0].isupper() else n,v))
out.append('</resources>')
open(RES+'/values/public.xml','w').write('\n'.join(out)+'\n')
def color(n):
    b=hashlib.md5(n.encode()).digest(); return '#FF%02X%02X%02X'%(64+b[0]%160,64+b[1]%160,64+b[2]%160)
def png(path,n):
    b=hashlib.md5(n.encode()).digest(); rgb=bytes((64+b[0]%160,64+b[1]%160,64+b[2]%160)); w=h=16
    raw=b''.join(b'\x00'+rgb*w for _ in range(h))
    ch=lambda t,d: struct.pack('>I',len(d))+t+d+struct.pack('>I',zlib.crc32(t+d)&0xffffffff)
    open(path,'wb').write(b'\x89PNG\r\n\x1a\n'+ch(b'IHDR',struct.pack('>IIBBBBB',w,h,8,2,0,0,0))+ch(b'IDAT',zlib.compress(raw,9))+ch(b'IEND',b''))
vals=[]; missing=collections.Counter()
for (t,n),v in sorted(pins.items()):
    if (t,n) in have and t!='id': continue
    missing[t]+=1
    if t=='id': vals.append('<item type="id" name="%s"/>'%n)
    elif t=='string': vals.append('<string name="%s">%s</string>'%(n,n))
    elif t=='color': vals.append('<color name="%s">%s</color>'%(n,color(n)))
    elif t=='dimen': vals.append('<dimen name="%s">8dp</dimen>'%n)
    elif t=='integer': vals.append('<integer name="%s">0</integer>'%n)
    elif t=='bool': vals.append('<bool name="%s">false</bool>'%n)
    elif t=='array': vals.append('<string-array name="%s"><item>%s</item></string-array>'%(n,n))
    elif t=='style': vals.append('<style name="%s" parent="@android:style/Theme.Translucent.NoTitleBar" />'%(n.replace('_','.') if n[0].isupper() else n))
    elif t=='drawable': os.makedirs(RES+'/drawable-nodpi',exist_ok=True); png(RES+'/drawable-nodpi/%s.png'%n,n)
    elif t=='layout':
        os.makedirs(RES+'/layout',exist_ok=True)
        p=RES+'/layout/%s.xml'%n
        if not os.path.exists(p): open(p,'w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated: pinned layout -->\n<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android" android:layout_width="match_parent" android:layout_height="match_parent" />\n')
    elif t=='raw': os.makedirs(RES+'/raw',exist_ok=True); open(RES+'/raw/%s.txt'%n,'w').write(n+'\n')
    elif t=='xml':
        os.makedirs(RES+'/xml',exist_ok=True)
        open(RES+'/xml/%s.xml'%n,'w').write('<?xml version="1.0" encoding="utf-8"?>\n<paths><files-path name="files" path="." /></paths>\n')
open(RES+'/values/gen_pinned.xml','w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Placeholders for the pinned names (public.xml) that no resource defines -->\n<resources>\n'+'\n'.join('    '+x for x in vals)+'\n</resources>\n')
print('pinned', len(pins), 'placeholders', dict(missing))
