#!/usr/bin/env python3
"""Android step of the Maven build (generate-sources), run from the project's root.

Maven puts no AAR on a class path: this unpacks each AAR's classes into target/classes (test-only
AARs into target/test-classes), then runs Debian's aapt over the app's resources and every AAR's, in
dependency order, writing R for the app, for com.syvodor.s8j7z.i0e and for each library package,
and a resources apk (with src/main/assets) that Robolectric reads through test_config.properties.
"""
import io, os, re, shutil, subprocess, zipfile

T = os.path.abspath('target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.syvodor.s8j7z.i0e']


def listed(name):
    with open(os.path.join(T, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                zipfile.ZipFile(io.BytesIO(z.read(n))).extractall(dest)


def old_form(text):
    # aapt 10 knows only the old forms of these newer resource declarations.
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    return re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)


main = listed('aars-main.txt')
test = [a for a in listed('aars-test.txt') if a not in main]
for dest, aars in ((T + '/classes', main), (T + '/test-classes', test)):
    for aar in aars:
        unpack_classes(aar, dest)

work = T + '/aar-res'
shutil.rmtree(work, ignore_errors=True)
res_dirs, packages, ids = ['src/main/res'], list(APP_PACKAGES), set()
assets = T + '/assets'
shutil.rmtree(assets, ignore_errors=True)
if os.path.isdir('src/main/assets'):
    shutil.copytree('src/main/assets', assets)
else:
    os.makedirs(assets)
for i, aar in enumerate(main):
    out = '%s/%03d' % (work, i)
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        for n in z.namelist():
            if n.endswith('/'):
                continue
            if n.startswith('res/'):
                data = z.read(n)
                if n.endswith('.xml'):
                    text = old_form(data.decode())
                    ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', text))
                    data = text.encode()
                path = os.path.join(out, n)
            elif n.startswith('assets/'):
                data, path = z.read(n), os.path.join(T, n)
            else:
                continue
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
    if os.path.isdir(out + '/res'):
        res_dirs.append(out + '/res')

# Library layouts name @id/x before the @+id/x that declares it: declare every id up front.
os.makedirs(work + '/ids/res/values')
with open(work + '/ids/res/values/ids.xml', 'w') as f:
    f.write('<resources>\n%s</resources>\n' % ''.join(
        '<item type="id" name="%s"/>\n' % i for i in sorted(ids)))
res_dirs.append(work + '/ids/res')

gen = T + '/generated-sources/r'
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = T + '/resources.ap_'
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-A', assets, '-J', gen, '-F', apk,
       '--extra-packages', ':'.join(dict.fromkeys(p for p in packages if p != 'com.syvodor.wallpaper.app'))]
for d in res_dirs:
    cmd += ['-S', d]
subprocess.run(cmd, check=True)

config = T + '/test-classes/com/android/tools'
os.makedirs(config, exist_ok=True)
with open(config + '/test_config.properties', 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
        os.path.abspath('src/main/AndroidManifest.xml'), apk, 'com.syvodor.wallpaper.app'))
