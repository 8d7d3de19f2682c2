#!/usr/bin/env python3
"""Build step before compiling (Maven's generate-sources runs it):
1. writes the lists of sources to compile (src/main/java and stubs/, less the pom's left-out list);
2. merges the classes of each AAR into target/classes (test AARs into target/test-classes);
3. links the resources with Debian's aapt into R classes and a resource apk, and points
   Robolectric at them (com/android/tools/test_config.properties).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = sys.argv[1]  # Maven's build directory
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
R_PACKAGES = ['com.lanlavex.fieldpulse.core', 'com.lanlavex.fieldpulse.orders',
              'com.lanlavex.fieldpulse.onboarding', 'com.engage.engage']
# first-commit code holds this R by hand
OWN_R = {'androidx.lifecycle.viewmodel.savedstate'}
# libraries built on the old support library, and the AndroidX classes that took its classes' place
SUPPORT_LIBRARIES = ('core-0.9.6.0', 'library-1.4.2')
TO_ANDROIDX = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/content/res/', 'androidx/core/content/res/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/graphics/', 'androidx/core/graphics/'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/util/', 'androidx/collection/'),
    ('android/support/v7/widget/AppCompatEditText', 'androidx/appcompat/widget/AppCompatEditText'),
    ('android/support/v7/widget/TintTypedArray', 'androidx/appcompat/widget/TintTypedArray'),
    ('android/support/v7/widget/', 'androidx/recyclerview/widget/'),
]


def sources(left_out):
    # '**' spans folders, '*' stays within one
    patterns = [re.compile(re.escape(p).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*') + '$')
                for p in left_out]
    kt, java = [], []
    for base in ('src/main/java', 'stubs'):
        top = os.path.join(ROOT, base)
        for d, _, files in os.walk(top):
            for f in sorted(files):
                path = os.path.join(d, f)
                rel = os.path.relpath(path, top)
                if not f.endswith(('.kt', '.java')) or any(p.match(rel) for p in patterns):
                    continue
                kt.append(path)
                if f.endswith('.java'):
                    java.append(path)
    return kt, java


def write_lists(kt, java, r_dir):
    for d, _, files in os.walk(r_dir):
        java += [os.path.join(d, f) for f in files if f.endswith('.java')]
    # kotlin-maven-plugin compiles nothing unless a source folder holds a .kt file
    with open(os.path.join(r_dir, 'Sources.kt'), 'w') as out:
        out.write('// Kotlin compiles the files listed in target/sources.txt\n')
    for name, items in (('sources.txt', kt), ('java-sources.txt', java)):
        with open(os.path.join(T, name), 'w') as out:
            out.write(''.join(f'"{p}"\n' for p in items))


def unpack(aar, into):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(T, 'aar', name)
    stamp = os.path.join(dest, '.merged-' + os.path.basename(into))
    if os.path.exists(stamp) and os.path.getmtime(stamp) > os.path.getmtime(__file__):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    jars = [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs/*.jar'))
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                    continue
                if name in SUPPORT_LIBRARIES and entry.endswith('.class'):
                    path = os.path.join(into, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, 'wb') as out:
                        out.write(to_androidx(z.read(entry)))
                else:
                    z.extract(entry, into)
    if name in SUPPORT_LIBRARIES:
        for f in glob.glob(os.path.join(dest, 'res/*/*.xml')):
            text = open(f, encoding='utf-8').read()
            for old, new in TO_ANDROIDX:
                text = text.replace(old.replace('/', '.'), new.replace('/', '.'))
            open(f, 'w', encoding='utf-8').write(text)
    fix_resources(os.path.join(dest, 'res'))
    open(stamp, 'w').close()
    return dest


def to_androidx(data):
    """Renames the support-library classes that a class file names (its constant pool) to AndroidX."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in TO_ANDROIDX:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def fix_resources(res):
    """Rewrites AAR resources into forms that aapt 1 and the API 29 framework can link."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    files = glob.glob(os.path.join(res, '*/*.xml'))
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[name] = value.strip()
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
        for _ in range(3):
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
            new = re.sub(r'<declare-styleable.*?</declare-styleable>',
                         lambda m: re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?', r'<attr \1', m.group(0)), new, flags=re.S)
            new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        else:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def link(aar_dirs):
    res_dirs, packages = [os.path.join(ROOT, 'src/main/res')], list(R_PACKAGES)
    for d in aar_dirs:
        res = os.path.join(d, 'res')
        pkg = package_of(os.path.join(d, 'AndroidManifest.xml'))
        has_r = os.path.exists(os.path.join(d, 'R.txt')) and os.path.getsize(os.path.join(d, 'R.txt')) > 0
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        if pkg and has_r and pkg not in OWN_R and pkg not in packages:
            packages.append(pkg)
    r_dir = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(T, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '--custom-package', 'com.lanlavex.fieldpulse', '--extra-packages', ':'.join(packages),
           '-J', r_dir, '-F', apk]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    config = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\n'
                  f'android_custom_package=com.lanlavex.fieldpulse\nandroid_merged_assets={assets}\n')


def main():
    kt, java = sources(sys.argv[2].split() if len(sys.argv) > 2 else [])
    classes, test_classes = os.path.join(T, 'classes'), os.path.join(T, 'test-classes')
    main_aars = sorted(glob.glob(os.path.join(T, 'aars/*.aar')))
    names = {os.path.basename(a) for a in main_aars}
    dirs = [unpack(a, classes) for a in main_aars]
    for a in sorted(glob.glob(os.path.join(T, 'test-aars/*.aar'))):
        if os.path.basename(a) not in names:
            unpack(a, test_classes)
    link(dirs)
    write_lists(kt, java, os.path.join(T, 'generated-sources/r'))


if __name__ == '__main__':
    main()
