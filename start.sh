#!/bin/bash
# Start: builds the bundles (when they are missing), assembles an Eclipse IDE from Maven Central
# into .ide/ (once), adds com.sellazo.dmgr, com.sellazo.dmgr.ui and the WindowsRegistry stand-in,
# and launches it on the stand-ins of stubs/ (on an Xvfb screen when DISPLAY is unset).
# DMGR_UPDATE_SITE overrides the update site; arguments go to the launcher.
set -euo pipefail
ROOT=$(cd "$(dirname "$0")" && pwd)
cd "$ROOT"
source .ci/env.sh
IDE=$ROOT/.ide/eclipse
STATE=$ROOT/.ide/state
JARS="com.sellazo.dmgr/target/com.sellazo.dmgr-1.0.0-SNAPSHOT.jar com.sellazo.dmgr.ui/target/com.sellazo.dmgr.ui-1.0.0-SNAPSHOT.jar stubs/windowsregistry/target/com.sellazo.dmgr.stubs.windowsregistry-1.0.0-SNAPSHOT.jar"
ls $JARS >/dev/null 2>&1 || mvn -B -q -DskipTests verify

if [ ! -d "$IDE/plugins" ]; then
  WORK=$(mktemp -d)
  cp ide/pom.xml "$WORK/"
  (cd "$WORK" && mvn -B -q dependency:copy-dependencies -DoutputDirectory=jars)
  BND=$WORK/jars/biz.aQute.bnd-7.1.0.jar
  mkdir -p "$WORK/wrapped"
  wrap() { # jar-prefix bsn version [export-spec]: Central's batik jars are no OSGi bundles
    local src; src=$(ls "$WORK"/jars/$1-*.jar | head -1)
    printf 'Bundle-SymbolicName: %s\nBundle-Version: %s\nExport-Package: %s\nImport-Package: *;resolution:=optional\n-noee: true\n' \
      "$2" "$3" "${4:-*;version=$3}" > "$WORK/wrapped/$2.bnd"
    java -jar "$BND" wrap -b "$2" -v "$3" -p "$WORK/wrapped/$2.bnd" -o "$WORK/wrapped/$2_$3.jar" -f "$src" >/dev/null
    rm "$src"
  }
  wrap batik-css org.apache.batik.css 1.19.0
  wrap batik-util org.apache.batik.util 1.19.0
  wrap batik-i18n org.apache.batik.i18n 1.19.0
  wrap batik-constants org.apache.batik.constants 1.19.0
  wrap batik-shared-resources org.apache.batik.shared.resources 1.19.0
  wrap xmlgraphics-commons org.apache.xmlgraphics 2.11.0
  wrap xml-apis-ext org.w3c.css.sac 1.3.4 'org.w3c.css.sac.*;version=1.3.0,org.w3c.dom.*;version=1.3.0'
  rm -f "$BND" "$WORK"/jars/osgi.annotation-*.jar "$WORK"/jars/animal-sniffer-annotations-*.jar
  mkdir -p "$IDE/plugins" "$IDE/configuration"
  # every bundle as <symbolic name>_<version>.jar: the launcher looks for plugins/org.eclipse.osgi_*.jar
  python3 - "$WORK/jars" "$WORK/wrapped" "$IDE/plugins" <<'PY'
import zipfile, os, shutil, sys
*srcs, dst = sys.argv[1:]
for d in srcs:
    for f in sorted(os.listdir(d)):
        if not f.endswith('.jar'): continue
        t = zipfile.ZipFile(os.path.join(d, f)).read('META-INF/MANIFEST.MF').decode('utf8', 'replace').replace('\r\n', '\n').replace('\n ', '')
        h = dict(l.split(':', 1) for l in t.split('\n') if ':' in l)
        if 'Bundle-SymbolicName' not in h: continue
        bsn = h['Bundle-SymbolicName'].split(';')[0].strip(); ver = h.get('Bundle-Version', '0.0.0').strip()
        shutil.copy(os.path.join(d, f), os.path.join(dst, '%s_%s.jar' % (bsn, ver)))
PY
  rm -rf "$WORK"
fi

# config.ini: the IDE's bundles, a few started early, and the project's three bundles
python3 - "$IDE" $(for j in $JARS; do echo "$ROOT/$j"; done) <<'PY'
import os, sys
ide, own = sys.argv[1], sys.argv[2:]
start = {'org.eclipse.equinox.common': '@2:start', 'org.apache.felix.scr': '@2:start', 'org.eclipse.equinox.event': '@2:start',
         'org.apache.aries.spifly.dynamic.bundle': '@2:start', 'org.eclipse.core.runtime': '@4:start'}
e = ['reference:file:' + j for j in own]
for f in sorted(os.listdir(os.path.join(ide, 'plugins'))):
    bsn = f.rsplit('_', 1)[0]
    if bsn in ('org.eclipse.osgi', 'org.eclipse.equinox.launcher'): continue
    e.append('reference:file:%s%s' % (f, start.get(bsn, '')))
open(os.path.join(ide, 'configuration', 'config.ini'), 'w').write(
    'osgi.bundles=%s\nosgi.bundles.defaultStartLevel=4\neclipse.product=org.eclipse.platform.ide\neclipse.application=org.eclipse.ui.ide.workbench\n'
    % ',\\\n  '.join(e))
PY

# the IDE's p2 profile: a copy of the stand-in, kept between starts
[ -d "$STATE/p2" ] || { mkdir -p "$STATE"; cp -r stubs/p2 "$STATE/p2"; }

if [ -z "${DISPLAY:-}" ]; then
  export DISPLAY=:99
  # reuse a running :99; a dead one's lock and socket are removed first
  if ! kill -0 $(cat /tmp/.X99-lock 2>/dev/null || echo none) 2>/dev/null; then
    rm -f /tmp/.X99-lock /tmp/.X11-unix/X99
    Xvfb :99 -screen 0 1280x1024x24 -nolisten tcp &
  fi
  for i in $(seq 50); do [ -S /tmp/.X11-unix/X99 ] && break; sleep 0.1; done
fi
# The registry stand-in's InstallLocation values are relative to this folder.
cd "$IDE"
exec java -Xmx1g -Dosgi.clean=true \
  -Dcom.sellazo.dmgr.updatesite="${DMGR_UPDATE_SITE:-file:$ROOT/stubs/updatesite}" \
  -Diar.toolchain.arm.sdkLocation="$ROOT/stubs/compilers/ewarm" \
  -Diar.toolchain.rx.sdkLocation="$ROOT/stubs/compilers/ewrx" \
  -Dcom.sellazo.dmgr.stubs.registry="$ROOT/stubs/registry/uninstall.reg" \
  -Declipse.p2.profile=DmgrProfile -Declipse.p2.data.area="$STATE/p2" \
  -jar plugins/org.eclipse.equinox.launcher_*.jar \
  -configuration "$IDE/configuration" -data "$STATE/workspace" -consoleLog -nosplash "$@"
