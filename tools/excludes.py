#!/usr/bin/env python3
"""Keeps the pom's exclusion list true: compiles the Java sources with javac until what is left compiles
(a file with an error leaves, and so may the files that used it), then writes the files that are out
between the EXCLUDES markers of pom.xml, grouped by part; a folder whose files are all out is one line.
Run after `mvn compile` has unpacked the AARs and written R: python3 tools/excludes.py [BUILD_DIR] [--errors PREFIX]
--errors prints the errors that put the files under PREFIX (a path below a source root) out."""
import glob, os, re, subprocess, sys

args = sys.argv[1:]
show = args[args.index('--errors') + 1] if '--errors' in args else None
args = [a for a in args if a != '--errors' and a != show]
build = args[0] if args else 'target'
ROOTS = ['src/main/java', 'stubs/libs', 'stubs/server']
PARTS = [('unnamed/', 'R8 lambda classes; most call library members by names no published version has'),
         ('j$/', 'renamed desugar-library internals (j$.util.stream), used by nothing'),
         ('com/owen/im/', 'the IM SDK'), ('com/dradario/', 'server racing'),
         ('com/welnetia/', 'server racing, older twin'), ('com/drasano/', 'logging'),
         ('com/alibaba/', 'public DNS SDK copy'), ('com/tencent/', 'Beacon SDK copy'),
         ('com/melvavel/jimsdk/', 'jimsdk'), ('com/melvavel/imsdk/', 'contacts'),
         ('com/melvavel/base/', 'base'), ('com/melvavel/login/', 'login'),
         ('com/melvavel/call/', 'calls'), ('com/melvavel/im/', 'chats, groups and mine'),
         ('com/melvavel/', 'other own modules'), ('cn/melvavel/', 'app shell'), ('im/zego/', 'Zego SDK copy'),
         ('', 'other')]

cp = subprocess.run(['mvn', '-q', '-o', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=/dev/stdout',
                     '-Dmdep.includeScope=compile', '-Dstyle.color=never', f'-Dbuild.dir={build}'], capture_output=True, text=True).stdout
cp = re.sub(r'\x1b\[[0-9;]*m', '', cp).strip().splitlines()[-1] + os.pathsep + os.path.join(build, 'classes')
files = {}
for root in ROOTS:
    for dp, _, fn in os.walk(root):
        for f in fn:
            rel = os.path.relpath(os.path.join(dp, f), root)
            if f.endswith('.java'):
                files[os.path.join(dp, f)] = rel
for dp, _, fn in os.walk(os.path.join(build, 'generated-sources', 'r')):
    files.update({os.path.join(dp, f): None for f in fn if f.endswith('.java')})
# Class files left by an earlier build of the Java sources would let a file compile against a class
# that is now out: remove them (the AARs' and the Kotlin files' classes stay).
for path, rel in files.items():
    if rel:
        stem = os.path.join(build, 'classes', rel[:-len('.java')])
        for cls in [stem + '.class'] + glob.glob(glob.escape(stem) + '$*.class'):
            if os.path.exists(cls):
                os.remove(cls)
lombok = os.path.expanduser('~/.m2/repository/org/projectlombok/lombok/1.18.36/lombok-1.18.36.jar')
out_dir = os.path.join(build, 'excludes-check')
excluded = set()
while True:
    with open(os.path.join(build, 'excludes-files.txt'), 'w') as f:
        f.write('\n'.join(p for p in files if p not in excluded))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '17',
                        '-d', out_dir, '-cp', cp, '-processorpath', lombok, '@' + os.path.join(build, 'excludes-files.txt')],
                       capture_output=True, text=True)
    bad = {os.path.relpath(m.group(1)) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M)}
    bad = {b for b in bad if files.get(b)}
    if show:
        for block in re.split(r'(?m)^(?=\S+\.java:\d+: error)', r.stderr):
            m = re.match(r'(\S+\.java):\d+: error', block)
            if m and (files.get(os.path.relpath(m.group(1))) or '').startswith(show):
                print(block.rstrip())
    print(f'{len(files) - len(excluded)} files, {len(bad)} with errors', flush=True)
    if not bad:
        if r.returncode:
            sys.exit(r.stderr[-4000:])
        break
    excluded |= bad

out = {files[p] for p in excluded}
all_rel = {rel for rel in files.values() if rel}


def collapse(paths):
    """Folders whose .java files are all out become 'folder/**'."""
    result, done = [], set()
    dirs = sorted({os.path.dirname(p) for p in paths}, key=lambda d: d.count('/'))
    for d in dirs:
        if any(d == x or d.startswith(x + '/') for x in done):
            continue
        inside = {p for p in all_rel if p.startswith(d + '/')}
        if inside and inside <= paths:
            while True:
                parent = os.path.dirname(d)
                pin = {p for p in all_rel if p.startswith(parent + '/')} if parent else set()
                if parent and pin <= paths:
                    d = parent
                else:
                    break
            done.add(d)
            result.append(d + '/**')
    result += [p for p in paths if not any(p.startswith(x + '/') for x in done)]
    return sorted(set(result))


lines = ['<!-- EXCLUDES-BEGIN: written by tools/excludes.py; each file here does not compile yet -->']
taken = set()
for prefix, part in PARTS:
    mine = {p for p in out if p.startswith(prefix) and p not in taken}
    if not mine:
        continue
    taken |= mine
    lines.append(f'<!-- {part}' + ('' if prefix in ('unnamed/', 'j$/') else ': needs classes, members or resources that are still missing') + ' -->')
    # Maven reads '$$' in a pattern as '$': a '*' stands for the '$' of nested or generated class names
    # (a folder's '$', as in j$/, stays: 'j*' would match other folders, such as R's jp/).
    lines += [f'<exclude>{os.path.join(os.path.dirname(p), os.path.basename(p).replace("$", "*"))}</exclude>'
              for p in collapse(mine)]
pom = open('pom.xml').read()
start = pom.index('<!-- EXCLUDES-BEGIN')
end = pom.index('<!-- EXCLUDES-END -->')
indent = '\n            '
pom = pom[:start] + indent.join(lines) + indent + pom[end:]
open('pom.xml', 'w').write(pom)
print(f'{len(out)} files out of the build')
