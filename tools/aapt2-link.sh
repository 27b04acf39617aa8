#!/bin/bash
# Links the resources of every AAR plus the app's res/ with Debian's aapt2, as the Android build would:
# one resource table (resources.ap_, for Robolectric) and R.java for the app and for every AAR package,
# all with the same ids. Ids pinned by the app's res/values/public.xml are kept.
# usage: aapt2-link.sh <dir of *.aar> <app res dir> <manifest> <framework jar> <R java out dir> <apk out> <work dir>
# Framework: android-all 14. Debian's framework-res.apk (API 29) lacks what AndroidX needs (android:attr/lStar),
# and aapt2 can't read android-all 15's resources.arsc. Debian's aapt2 crashes on any @android:drawable
# reference against android-all 14: the two that libraries make (a default splash icon, a notification
# button) point at @android:color/transparent instead.
set -euo pipefail
# The app's own code names its R class in these packages too (imports, qualified names, or a bare R in the
# file's own package): each gets the same R as com.lorrara.android.
app_r_packages="aftersale app app.aftersales app.anim app.balance app.bill.convert app.bizmeal.ui app.caldenor
  app.cart2 app.checkout.lambda app.checkout.pay app.checkout.ui app.dialog app.enummap app.join app.list
  app.login.tips app.map2 app.mealplan app.modifypassword app.navigation3 app.order app.order.detail app.order2
  app.orders.view app.rating.ui app.sessionui app.theme app.ui app.ui4 app.ui5 app.ui6 card.ui co.lorrara.android
  com.bun.miitmdid com.lorrara.android.cart com.lorrara.android.common com.lorrara.android.common.views
  com.lorrara.checkout.android reminder ui.compose ui.filter"
# Libraries that no registry serves (stand-ins in stubs/) whose resources the app declares: their R holds these
standin_r_packages="androidx.percentlayout:PercentLayout_Layout"
aars=$1 appres=$2 man=$3 fw=$4 gen=$5 apk=$6 work=$7
# Debian's aapt2 predates <macro>: put each macro's value where it is used, and drop the definitions
expand_macros() {
  grep -rlq '<macro ' "$1" || return 0
  python3 - "$1" <<'PY'
import os, re, sys
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
defn = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for f in files:
    for m in defn.finditer(open(f, encoding='utf-8').read()):
        macros[m.group(1)] = m.group(2)
use = re.compile(r'@macro/([A-Za-z0-9_.]+)')
for f in files:
    s = open(f, encoding='utf-8').read()
    t = defn.sub('', s)
    while use.search(t):
        t = use.sub(lambda m: macros[m.group(1)], t)
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
PY
}
rm -rf "$work" "$gen"; mkdir -p "$work/x" "$work/flat" "$gen"; : > "$work/symbols.tsv"
pk=($app_r_packages); links=()
for e in $standin_r_packages; do pk+=("${e%%:*}"); done
for f in "$aars"/*.aar; do
  n=$(basename "$f" .aar)
  unzip -q -o "$f" 'res/*' AndroidManifest.xml -d "$work/x/$n" 2>/dev/null || true
  p=$(grep -oE 'package="[^"]+"' "$work/x/$n/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && pk+=("$p")
  [ -n "$p" ] && unzip -p "$f" R.txt > "$work/x/$n/R.txt" 2>/dev/null && printf '%s\t%s\n' "$p" "$work/x/$n/R.txt" >> "$work/symbols.tsv"
  if [ -d "$work/x/$n/res" ]; then
    expand_macros "$work/x/$n/res"
    { grep -rlZ '@android:drawable/' "$work/x/$n/res" || true; } | xargs -0r sed -i 's#@android:drawable/[a-z_0-9]*#@android:color/transparent#g'
    aapt2 compile --dir "$work/x/$n/res" -o "$work/flat/$n.zip"
    links+=(-R "$work/flat/$n.zip")
  fi
done
aapt2 compile --dir "$appres" -o "$work/flat/app.zip"
extra=$(printf '%s\n' "${pk[@]}" | sort -u | paste -sd: -)
aapt2 link -o "$apk" -I "$fw" --manifest "$man" --auto-add-overlay "${links[@]}" -R "$work/flat/app.zip" \
  --java "$gen" --extra-packages "$extra" 2>&1 | grep -v "Unknown chunk type '200'" || true
test -f "$apk" || { echo "aapt2-link: link failed" >&2; exit 1; }
# aapt2 writes the whole table into every package's R.java, some 3 MB each: the compilers ran out of memory.
# Each R.java is written again without the comments; a library package keeps just the names of its R.txt
# (as the Android build does), the app's packages keep them all.
python3 - "$gen" "$man" "$work/symbols.tsv" "$standin_r_packages" <<'PY'
import os, re, sys, collections
gen, man, symtab, standins = sys.argv[1:]
app = re.search(r'package="([^"]+)"', open(man).read()).group(1)
main = open(os.path.join(gen, *app.split('.'), 'R.java')).read()
main = re.sub(r'/\*.*?\*/', '', main, flags=re.S)
types = collections.OrderedDict()
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n  \}', main, re.S):
    types[m.group(1)] = [(e.group(1), e.group(0)) for e in re.finditer(r'public static final int(?:\[\])? (\w+)=[^;]*;', m.group(2))]
symbols = collections.defaultdict(set)
for line in open(symtab):
    pkg, path = line.rstrip('\n').split('\t')
    symbols[pkg]
    for l in open(path):
        f = l.split()
        if len(f) >= 3:
            symbols[pkg].add((f[1], f[2]))
for pkg, styleable in (e.split(':') for e in standins.split()):
    decl = next(d for n, d in types['styleable'] if n == styleable)
    ids = set(re.findall(r'0x[0-9a-f]+', decl))
    symbols[pkg] = {('styleable', n) for n, d in types['styleable'] if n == styleable or n.startswith(styleable + '_')} | \
        {('attr', n) for n, d in types['attr'] if re.search(r'=(0x[0-9a-f]+);', d).group(1) in ids}
def write(pkg, keep):
    out = ['package %s;\n\npublic final class R {' % pkg]
    for t, entries in types.items():
        es = [d for n, d in entries if keep is None or (t, n) in keep]
        if es:
            out.append('  public static final class %s {\n    %s\n  }' % (t, '\n    '.join(es)))
    out.append('}\n')
    open(os.path.join(gen, *pkg.split('.'), 'R.java'), 'w').write('\n'.join(out))
for d, _, fs in os.walk(gen):
    if 'R.java' in fs:
        pkg = os.path.relpath(d, gen).replace(os.sep, '.')
        write(pkg, symbols.get(pkg) if pkg in symbols and pkg != app else None)
PY
echo "aapt2-link: $(( ${#links[@]} / 2 )) AAR res dirs, $(echo "$extra" | tr ':' '\n' | wc -l) R packages, $(find "$gen" -name R.java | wc -l) R.java"
