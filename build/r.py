#!/usr/bin/env python3
"""Makes the app's R usable in both forms that the code writes, R.string.name and R$string.name.

aapt writes R.java with nested classes. Their binary names (R$string) clash with the top-level
R$string classes that half the code imports, so the nested classes move to an interface RTypes
that R implements (R.string.x still compiles), and each type also gets a top-level R$<type> that
extends RTypes.<type>. Then every id that the first commit's R$ files give is checked against
aapt's R.txt: a resource id that moved fails the build.

usage: r.py <gen dir> <src/main/java>
"""
import os
import re
import sys

PACKAGE = 'com.google.android.apps.access.wifi.consumer'
PINNED = ['', 'app']  # packages below PACKAGE whose R$ files hold pinned ids

gen, src = sys.argv[1], sys.argv[2]
pkg_dir = os.path.join(gen, *PACKAGE.split('.'))
r_java = os.path.join(pkg_dir, 'R.java')
text = open(r_java).read()

types = re.findall(r'public static final class (\w+) \{', text)
body = text.replace('public final class R {', 'public interface RTypes {', 1)
body = body.replace('public static final class ', 'public static class ')
open(os.path.join(pkg_dir, 'RTypes.java'), 'w').write(body)
open(r_java, 'w').write('package %s;\n\npublic final class R implements RTypes {\n  private R() {}\n}\n' % PACKAGE)
for t in types:
    open(os.path.join(pkg_dir, 'R$%s.java' % t), 'w').write(
        'package %s;\n\npublic final class R$%s extends RTypes.%s {\n  private R$%s() {}\n}\n' % (PACKAGE, t, t, t))

ids = {}
for line in open(os.path.join(gen, 'R.txt')):
    parts = line.split()
    if parts[0] == 'int':
        ids[(parts[1], parts[2])] = int(parts[3], 16)

wrong = []
for sub in PINNED:
    folder = os.path.join(src, *PACKAGE.split('.'), sub)
    for name in sorted(os.listdir(folder)):
        m = re.match(r'R\$(\w+)\.java$', name)
        if not m:
            continue
        code = re.sub(r'/\*.*?\*/', '', open(os.path.join(folder, name)).read(), flags=re.S)
        for field, value in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', code):
            got = ids.get((m.group(1), field))
            if got != int(value, 0):
                wrong.append('%s/%s %s: pinned 0x%08x, aapt gave %s'
                             % (sub or '.', name, field, int(value, 0), got and '0x%08x' % got))
if wrong:
    sys.exit('resource ids moved (see src/main/res/values/public.xml):\n  ' + '\n  '.join(wrong))
