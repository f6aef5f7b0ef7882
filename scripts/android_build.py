#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; run by exec-maven-plugin in generate-sources.

1. Each AAR that maven-dependency-plugin copied to target/aars gets its classes (classes.jar and
   libs/*.jar, META-INF/*.kotlin_module kept) unpacked into target/classes, so that they are on
   the compile and test class paths.
2. The AARs' res folders are rewritten where Debian's aapt (aapt1, API 29 framework) refuses them,
   then aapt links them with the app's res, manifest and assets into target/resources.ap_ (which
   Robolectric loads) and writes R.java for the app and for every library package with resources.
3. BuildConfig.java in com.landenia, TEST_APP from the first argument (Maven property test.app).
Usage: android_build.py <true|false>
"""
import os, re, shutil, subprocess, sys, zipfile

TARGET = 'target'
AARS = os.path.join(TARGET, 'aars')
UNPACKED = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
APK = os.path.join(TARGET, 'resources.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_RES, MANIFEST, ASSETS = 'src/main/res', 'src/main/AndroidManifest.xml', 'src/main/assets'
OLD_QUALIFIER = re.compile(r'-v(\d+)$')


def write_if_changed(path, text):
    if os.path.exists(path) and open(path, encoding='utf-8').read() == text:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def unpack_classes(jar):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/') or (name.startswith('META-INF/') and not (
                    name.endswith('.kotlin_module') or name.startswith('META-INF/services/'))):
                continue
            z.extract(name, CLASSES)


def unpack_aars():
    """Returns [(package, res folder or None)] of the AARs whose R.txt is not empty."""
    libs = []
    for aar in sorted(os.listdir(AARS)):
        dest = os.path.join(UNPACKED, aar[:-4])
        stamp = os.path.join(dest, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, 'classes.jar')]
            libs_dir = os.path.join(dest, 'libs')
            if os.path.isdir(libs_dir):
                jars += [os.path.join(libs_dir, j) for j in os.listdir(libs_dir) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    unpack_classes(jar)
            if os.path.isdir(os.path.join(dest, 'res')):
                rewrite_res(os.path.join(dest, 'res'))
            open(stamp, 'w').close()
        r_txt = os.path.join(dest, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            package = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read()).group(1)
            res = os.path.join(dest, 'res')
            libs.append((package, res if os.path.isdir(res) else None))
    return libs


def rewrite_res(res):
    """Rewrites an AAR's res folder in place into what aapt1 accepts."""
    for folder in os.listdir(res):
        m = OLD_QUALIFIER.search(folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    for path in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value
    for path in files:
        text = original = open(path, encoding='utf-8').read()
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'<id (name="[^"]+")\s*/>', r'<item type="id" \1/>', text)
            text = re.sub(r'<id (name="[^"]+")>([^<]*)</id>', r'<item type="id" \1>\2</item>', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r'\1', text)
            text = re.sub(r'<attr format="[^"]+"\s+(name="android:[^"]+")', r'<attr \1', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        else:
            text = text.replace('"@id/', '"@+id/')
        if text != original:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)


def lstar_package():
    """A resource package named android that declares android:lStar (API 31), which core's
    ColorStateListItem styleable needs and the API 29 framework lacks."""
    apk = os.path.join(TARGET, 'android-lstar', 'lstar.ap_')
    if os.path.exists(apk):
        return apk
    root = os.path.dirname(apk)
    os.makedirs(os.path.join(root, 'res', 'values'), exist_ok=True)
    write_if_changed(os.path.join(root, 'AndroidManifest.xml'),
                     '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    write_if_changed(os.path.join(root, 'res', 'values', 'public.xml'),
                     '<resources>\n  <attr name="lStar" format="float"/>\n'
                     '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(root, 'AndroidManifest.xml'),
                    '-S', os.path.join(root, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def newest(paths):
    times = [os.path.getmtime(os.path.join(d, f)) for p in paths if os.path.exists(p)
             for d, _, fs in (os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), None, [os.path.basename(p)])])
             for f in fs]
    return max(times, default=0)


def link(libs):
    inputs = [APP_RES, MANIFEST, ASSETS, AARS, __file__]
    r_java = os.path.join(GEN, 'com', 'landenia', 'R.java')
    if os.path.exists(APK) and os.path.exists(r_java) and newest(inputs) < os.path.getmtime(APK):
        return
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-S', APP_RES]
    for _, res in libs:
        if res:
            cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-I', FRAMEWORK, '-I', lstar_package(), '-J', GEN,
            '--extra-packages', ':'.join(sorted({p for p, _ in libs})), '-F', APK]
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    run = subprocess.run(cmd, stderr=subprocess.PIPE, text=True)
    sys.stderr.write(''.join(l for l in run.stderr.splitlines(True) if not l.startswith('ResourceType W')))
    if run.returncode:
        sys.exit(run.returncode)


def build_config(test_app):
    write_if_changed(os.path.join(TARGET, 'generated-sources', 'buildconfig', 'com', 'landenia', 'BuildConfig.java'),
                     'package com.landenia;\n\n/** Generated by scripts/android_build.py. */\npublic final class BuildConfig {\n'
                     f'  public static final boolean TEST_APP = {test_app};\n}}\n')


def main():
    test_app = 'true' if len(sys.argv) > 1 and sys.argv[1] == 'true' else 'false'
    os.makedirs(CLASSES, exist_ok=True)
    link(unpack_aars())
    build_config(test_app)


main()
