#!/usr/bin/env python3
"""Android resources for the Maven build, with Debian's aapt2.

Unpacks each AAR's classes into target/classes, compiles the libraries' and the app's
resources, links them into target/resources.ap_ with R classes for every library package
and every own package whose R the code imports, compiles those R classes, and writes the
test_config.properties through which Robolectric finds the manifest and resources.
Usage: resources.py <target dir>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
OWN_PACKAGES = [
    "nl.elridex", "nl.elridex.core", "nl.elridex.app", "nl.elridex.coreui", "nl.elridex.components",
    "nl.elridex.data", "nl.elridex.services", "nl.elridex.features", "nl.elridex.features.onboarding",
    "nl.elridex.dynamicui", "nl.elridex.shipmentdetail", "nl.elridex.addressrequest", "nl.elridex.analytics",
    "nl.elridex.deeplink", "nl.elridex.pakketgame", "nl.elridex.tracking", "nl.elridex.scanner",
    "nl.elridex.tracking_services",
    "nl.tpp.mobile.android", "nl.tpp.mobile.android.features", "nl.tpp.mobile.android.shipmentdetail",
    "nl.tpp.mobile.android.tracking", "nl.tpp.mobile.android.lorrovia",
]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
WORK = os.path.join(TARGET, "android")
CLASSES = os.path.join(TARGET, "classes")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.exit(f"{' '.join(cmd[:3])} failed:\n{result.stdout}\n{result.stderr}")


def fix_res(res_dir):
    """aapt2 from Debian predates <macro> and android:lStar: inline the one, drop the other."""
    files = glob.glob(os.path.join(res_dir, "*", "*.xml"))
    macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
    macros = {}
    for path in files:
        macros.update(macro.findall(open(path, encoding="utf-8").read()))
    for path in files:
        text = original = open(path, encoding="utf-8").read()
        text = macro.sub("", text)
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        text = text.replace('<attr name="android:lStar"/>', '<attr name="android:fontVariationSettings"/>')
        text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
        text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
        if text != original:
            open(path, "w", encoding="utf-8").write(text)


def stable_ids(path, package):
    """The committed coreui R$*.java hold resource ids that keep their values, and tools/stable-ids/*.txt the
    attrs code reads by number (a public attr would make every other attr private): pin them for aapt2, in the
    resource table's package (the manifest's)."""
    lines = []
    for source in sorted(glob.glob(os.path.join(ROOT, "src/main/java/nl/elridex/coreui/R$*.java"))):
        kind = os.path.basename(source)[2:-5]
        for name, value in re.findall(r"int (\w+) = (\d+);", open(source, encoding="utf-8").read()):
            lines.append(f"{package}:{kind}/{name} = 0x{int(value):08x}\n")
    for pins in sorted(glob.glob(os.path.join(ROOT, "tools/stable-ids/*.txt"))):  # ids code reads by number
        lines += [re.sub(r"^[\w.]+:", package + ":", line) for line in open(pins, encoding="utf-8")]
    with open(path, "w") as out:
        out.writelines(lines)
    return path


def unpack_aar(aar, res_dirs, packages):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
            jar_path = os.path.join(WORK, "jars", name + "-" + os.path.basename(jar))
            os.makedirs(os.path.dirname(jar_path), exist_ok=True)
            with open(jar_path, "wb") as out:
                out.write(z.read(jar))
            with zipfile.ZipFile(jar_path) as classes:
                for entry in classes.namelist():
                    if not entry.endswith("/") and not entry.startswith("META-INF/versions/"):
                        classes.extract(entry, CLASSES)
        for entry in names:  # library assets (threetenabp's TZDB.dat) are merged with the app's
            if entry.startswith("assets/") and not entry.endswith("/"):
                z.extract(entry, WORK)
        manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if "R.txt" in names and z.read("R.txt").strip():
            packages.append(package)
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if res:
            res_dir = os.path.join(WORK, "res", name)
            for entry in res:
                folder = entry.split("/")[1]
                level = re.search(r"-v(\d+)$", folder)
                if level and int(level.group(1)) > 30:
                    continue
                z.extract(entry, os.path.join(WORK, "res", name + ".tmp"))
            tmp = os.path.join(WORK, "res", name + ".tmp", "res")
            if os.path.isdir(tmp):
                shutil.move(tmp, res_dir)
                fix_res(res_dir)
                res_dirs.append(res_dir)
            shutil.rmtree(os.path.join(WORK, "res", name + ".tmp"), ignore_errors=True)


def main():
    shutil.rmtree(WORK, ignore_errors=True)
    os.makedirs(WORK)
    shutil.rmtree(CLASSES, ignore_errors=True)  # no class of an earlier build may stand in for a listed source
    os.makedirs(CLASSES)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        unpack_aar(aar, res_dirs, packages)
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        shutil.copytree(os.path.join(ROOT, "src/main/assets"), os.path.join(WORK, "assets"), dirs_exist_ok=True)
    app_res = os.path.join(ROOT, "src/main/res")
    if os.path.isdir(app_res):
        res_dirs.append(app_res)
    flats = []
    for i, res_dir in enumerate(res_dirs):
        flat = os.path.join(WORK, "flat", f"{i:03d}.zip")
        os.makedirs(os.path.dirname(flat), exist_ok=True)
        run("aapt2", "compile", "--dir", res_dir, "-o", flat)
        flats.append(flat)
    package = re.search(r'package="([^"]+)"', open(MANIFEST, encoding="utf-8").read()).group(1)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    link = ["aapt2", "link", "-o", os.path.join(TARGET, "resources.ap_"), "-I", FRAMEWORK,
            "--manifest", MANIFEST, "--auto-add-overlay", "--java", gen,
            "--stable-ids", stable_ids(os.path.join(WORK, "stable-ids.txt"), package),
            "--extra-packages", ":".join(dict.fromkeys(packages + OWN_PACKAGES))]
    for flat in flats:
        link += ["-R", flat]
    if os.path.isdir(os.path.join(WORK, "assets")):  # Robolectric reads assets from the resource APK
        link += ["-A", os.path.join(WORK, "assets")]
    run(*link)
    sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    for source in sources:  # androidx.core reads the lStar index under its own name
        text = open(source, encoding="utf-8").read()
        fixed = text.replace("ColorStateListItem_android_fontVariationSettings", "ColorStateListItem_android_lStar")
        if fixed != text:
            open(source, "w", encoding="utf-8").write(fixed)
    run("javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", CLASSES, *sources)
    config_dir = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as config:
        config.write(f"android_merged_manifest={MANIFEST}\n")
        config.write(f"android_merged_assets={os.path.join(WORK, 'assets')}\n")
        config.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n")
        config.write(f"android_custom_package={package}\n")


main()
