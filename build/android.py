#!/usr/bin/env python3
"""Build helper for Maven: unpacks the AARs that maven-dependency-plugin copied, and runs
Debian's aapt to make R (the app's and the libraries'), the resources apk and the
test_config.properties that Robolectric reads."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unzip_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n == 'META-INF/MANIFEST.MF':
                continue
            z.extract(n, dest)


def fix_values(text):
    text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<dimen name=("[^"]*")>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name=\1>\2</item>', text)
    return text


def fix_styleables(text):
    def strip(m):
        return re.sub(r'<attr [^>]*name="android:[^>]*>',
                      lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', strip, text, flags=re.S)


def copy_res(src, dest, macros):
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for path in glob.glob(os.path.join(src, folder, '*')):
            out = os.path.join(dest, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not path.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'\s*<macro name="[^"]*">[^<]*</macro>', '', text)
            if folder.startswith('values'):
                text = fix_styleables(fix_values(text))
            else:
                text = text.replace('"@id/', '"@+id/')
            open(out, 'w', encoding='utf-8').write(text)


def lstar_apk():
    """android:lStar (core >= 1.7) is unknown to Debian's framework-res: a tiny framework
    package declares it under its public id."""
    d = os.path.join(T, 'lstar')
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w').write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    apk = os.path.join(d, 'lstar.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
                    '-S', os.path.join(d, 'res'), '-F', apk], check=True)
    return apk


def main():
    shutil.rmtree(os.path.join(T, 'classes'), ignore_errors=True)
    shutil.rmtree(os.path.join(T, 'aar', 'x'), ignore_errors=True)
    shutil.rmtree(os.path.join(T, 'res-lib'), ignore_errors=True)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    for d in ('classes', 'test-classes', 'generated-sources/r'):
        os.makedirs(os.path.join(T, d), exist_ok=True)
    main_aars = {os.path.basename(p) for p in glob.glob(os.path.join(T, 'aar', 'main', '*.aar'))}
    packages, libs, macros = [], [], {}
    for aar in sorted(glob.glob(os.path.join(T, 'aar', 'all', '*.aar'))):
        name = os.path.basename(aar)
        x = os.path.join(T, 'aar', 'x', name[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(x)
        dest = os.path.join(T, 'classes' if name in main_aars else 'test-classes')
        for jar in [os.path.join(x, 'classes.jar')] + glob.glob(os.path.join(x, 'libs', '*.jar')):
            if os.path.exists(jar):
                unzip_jar(jar, dest)
        if name not in main_aars:
            continue
        res = os.path.join(x, 'res')
        if os.path.isdir(res) and os.listdir(res):
            libs.append(res)
            for v in glob.glob(os.path.join(res, 'values*', '*.xml')):
                for m in re.finditer(r'<macro name="([^"]*)">([^<]*)</macro>', open(v, encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2)
        rtxt = os.path.join(x, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(x, 'AndroidManifest.xml')).read()).group(1)
            if pkg not in packages:
                packages.append(pkg)
    res_dirs = [os.path.join(ROOT, 'src', 'main', 'res')]
    for i, res in enumerate(libs):
        out = os.path.join(T, 'res-lib', str(i))
        copy_res(res, out, macros)
        res_dirs.append(out)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(T, 'resources.apk')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK, '-I', lstar_apk(),
           '-J', gen, '-F', apk, '--extra-packages', ':'.join(packages)]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    conf = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
                'android_custom_package=niamoro.makups\n')


if __name__ == '__main__':
    sys.exit(main())
