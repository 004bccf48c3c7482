#!/usr/bin/env python3
"""The Android part of the Maven build, run at `initialize`:
1. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes, where javac and surefire find them;
2. rewrites the AARs' res into forms Debian's aapt 1 takes (<id name> items, android: attrs with a
   format, forward @id references);
3. links src/main/res with every AAR's res against Debian's framework-res.apk, writing the resources
   apk, the manifest Robolectric reads and cn.melvavel.im.R;
4. makes R's nested classes extendable and writes a small R for every other package that code takes
   R from, each extending the app's, so that all share one resource table.
Usage: android_build.py AAR_DIR TARGET_DIR"""
import glob, os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = 'cn.melvavel.im'
# The app's own module packages that import their R (besides every AAR's package).
MODULE_PACKAGES = ['com.melvavel.base', 'com.melvavel.im.chat', 'com.melvavel.im.mine', 'com.melvavel.imsdk',
                   'com.melvavel.imsdk.contact', 'com.melvavel.login', 'com.melvavel.call', 'com.melvavel.mediapick',
                   'com.owen.im', 'com.dradario.network', 'com.welnetia.network']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

aar_dir, target = sys.argv[1], sys.argv[2]
classes = os.path.join(target, 'classes')
res_root = os.path.join(target, 'aar-res')
aapt_out = os.path.join(target, 'aapt')
r_dir = os.path.join(target, 'generated-sources', 'r')
for d in (classes, res_root, aapt_out, r_dir):
    os.makedirs(d, exist_ok=True)

# Nothing to do when no input is newer than the last run.
stamp = os.path.join(target, 'android_build.stamp')
inputs = [__file__, 'src/main/AndroidManifest.xml'] + glob.glob(os.path.join(aar_dir, '*.aar'))
for root in ('src/main/res', 'src/main/assets'):
    for dp, dn, fn in os.walk(root):
        inputs += [dp] + [os.path.join(dp, f) for f in fn]
if os.path.exists(stamp) and os.path.getmtime(stamp) >= max(os.path.getmtime(p) for p in inputs):
    sys.exit(0)


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    return text


packages = []
for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(res_root, name)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in names else ''
        m = re.search(r'package="([^"]+)"', manifest)
        if m:
            packages.append(m.group(1))
        for jar in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
            with zipfile.ZipFile(z.open(jar)) as j:
                for entry in j.namelist():
                    # Kotlin finds an AAR's top-level functions (core-ktx View.isVisible...) through its .kotlin_module
                    if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                        continue
                    dest = os.path.join(classes, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, 'wb') as f:
                        f.write(j.read(entry))
        if any(n.startswith('res/') and not n.endswith('/') for n in names):
            shutil.rmtree(out, ignore_errors=True)
            for n in names:
                if n.startswith('res/') and not n.endswith('/'):
                    dest = os.path.join(out, n)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    data = z.read(n)
                    if n.endswith('.xml'):
                        text = data.decode('utf-8')
                        folder = n.split('/')[1]
                        if folder.startswith('values'):
                            text = rewrite_values(text)
                        elif folder.startswith('layout'):
                            text = text.replace('="@id/', '="@+id/')
                        data = text.encode('utf-8')
                    with open(dest, 'wb') as f:
                        f.write(data)

res_dirs = ['src/main/res'] + [os.path.join(res_root, d, 'res') for d in sorted(os.listdir(res_root))
                               if os.path.isdir(os.path.join(res_root, d, 'res'))]
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '--custom-package', APP_PACKAGE, '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK,
       '-J', r_dir, '-F', os.path.join(aapt_out, 'resources.apk')]
if os.path.isdir('src/main/assets'):
    cmd += ['-A', 'src/main/assets']
for d in res_dirs:
    cmd += ['-S', d]
subprocess.run(cmd, check=True)
shutil.copy('src/main/AndroidManifest.xml', os.path.join(aapt_out, 'AndroidManifest.xml'))

r_path = os.path.join(r_dir, *APP_PACKAGE.split('.'), 'R.java')
src = open(r_path, encoding='utf-8').read()
src = re.sub(r'/\*.*?\*/', '', src, flags=re.S)
src = re.sub(r'\n\s*\n', '\n', src)
src = src.replace('public static final class', 'public static class')
open(r_path, 'w', encoding='utf-8').write(src)
kinds = re.findall(r'public static class (\w+) \{', src)
for pkg in sorted(set(packages + MODULE_PACKAGES) - {APP_PACKAGE}):
    path = os.path.join(r_dir, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    body = ''.join(f'  public static class {k} extends {APP_PACKAGE}.R.{k} {{}}\n' for k in kinds)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')

open(stamp, 'w').close()
