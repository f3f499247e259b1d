#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied
to target/aars, puts their classes on the class path (target/classes), makes R with Debian's aapt
and packs the resources for Robolectric, then writes the config Robolectric reads."""
import glob, os, re, shutil, subprocess, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
classes = os.path.join(target, "classes")
framework = "/usr/share/android-framework-res/framework-res.apk"
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
res_dirs, packages = [], []

for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    out = os.path.join(target, "aar", os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        zipfile.ZipFile(aar).extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.isfile(jar):
            zipfile.ZipFile(jar).extractall(classes)
    res = os.path.join(out, "res")
    if os.path.isdir(res) and any(files for _, _, files in os.walk(res)):
        res_dirs.append(res)
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

with open(os.path.join(target, "aar-res.txt"), "w") as f:
    f.write("\n".join(res_dirs) + "\n")
with open(os.path.join(target, "aar-packages.txt"), "w") as f:
    f.write(":".join(packages) + "\n")

r_dir = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", framework,
       "-S", os.path.join(base, "src", "main", "res")]
for res in res_dirs:
    cmd += ["-S", res]
cmd += ["--extra-packages", ":".join(packages), "-J", r_dir, "-F", apk]
subprocess.run(cmd, check=True)

config = os.path.join(classes, "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\n" % (manifest, apk))
