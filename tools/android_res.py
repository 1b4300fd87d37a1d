#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Unpacks the classes of every library aar (target/aar, copied there by maven-dependency-plugin)
   into target/classes, so that kotlinc, javac and surefire see them.
2. Copies each aar's res/ into target/aar-res/NAME, rewritten into what Debian's aapt (aapt 1) reads.
3. Runs aapt over src/main/res and the libraries' res: R.java for the app and every library package
   (target/generated-sources/r) and the resource table target/resources.ap_ for Robolectric.
"""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def normalise(src, dst):
    """Rewrites aapt2-only constructs of an aar's res folder for aapt 1."""
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value
    for d in sorted(os.listdir(src)):
        q = re.search(r'-v(\d+)$', d)
        if q and int(q.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d))
        for name in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, name)
            if not name.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, d, name))
                continue
            s = open(path, encoding='utf-8').read()
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:\w+)"\s*/>', r'<attr name="\1"/>', s)
            s = re.sub(r'<attr name="android:lStar"\s*/>', '<attr format="float" name="android_lStar"/>', s)
            s = re.sub(r'\s*android:lStar="[^"]*"', '', s)
            s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                       r'<item format="fraction" name="\1" type="dimen">\2</item>', s)
            s = s.replace('"@id/', '"@+id/')
            open(os.path.join(dst, d, name), 'w', encoding='utf-8').write(s)


def main():
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    fresh = not os.path.isdir(os.path.join(T, 'aar-res'))
    for aar in sorted(glob.glob(os.path.join(T, 'aar', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            if fresh:
                for jar in [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/.*\.jar$', n)]:
                    with zipfile.ZipFile(z.open(jar)) as j:
                        j.extractall(classes, [n for n in j.namelist()
                                                    if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
                if any(n.startswith('res/') and not n.endswith('/') for n in z.namelist()):
                    tmp = os.path.join(T, 'aar-raw', name)
                    z.extractall(tmp, [n for n in z.namelist() if n.startswith('res/')])
                    normalise(os.path.join(tmp, 'res'), os.path.join(T, 'aar-res', name))
        if os.path.isdir(os.path.join(T, 'aar-res', name)):
            res_dirs.append(os.path.join(T, 'aar-res', name))
            if package not in packages and package != 'com.lorvalor.shopstore':
                packages.append(package)
    os.makedirs(os.path.join(T, 'aar-res'), exist_ok=True)
    r = os.path.join(T, 'generated-sources', 'r')
    os.makedirs(r, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-I', FRAMEWORK, '-J', r, '-F', os.path.join(T, 'resources.ap_'), '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)


if __name__ == '__main__':
    main()
