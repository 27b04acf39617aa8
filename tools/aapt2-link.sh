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
rm -rf "$work" "$gen"; mkdir -p "$work/x" "$work/flat" "$gen"
pk=(); links=()
for f in "$aars"/*.aar; do
  n=$(basename "$f" .aar)
  unzip -q -o "$f" 'res/*' AndroidManifest.xml -d "$work/x/$n" 2>/dev/null || true
  p=$(grep -oE 'package="[^"]+"' "$work/x/$n/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && pk+=("$p")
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
echo "aapt2-link: $(( ${#links[@]} / 2 )) AAR res dirs, $(echo "$extra" | tr ':' '\n' | wc -l) R packages, $(find "$gen" -name R.java | wc -l) R.java"
