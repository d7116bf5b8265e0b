// Build step (run by gmavenplus in `initialize`): Maven puts no AAR on a class path, and aapt must link the
// app's resources with every AAR's res/. For each AAR dependency this unpacks classes.jar (and libs/*.jar),
// hands the jar to Maven in the AAR's place, then links src/main/res with aapt and writes R.java for the
// app, for me.charity.core and for each AAR package, plus the resource APK that Robolectric reads.
import java.util.zip.ZipFile
import java.util.jar.JarFile
import java.util.jar.JarOutputStream
import java.util.zip.ZipEntry
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes

// Some served AARs (SmartRefresh, ARouter) were compiled against the old support library, which no registry
// here serves: their references are moved to the AndroidX classes of the same name, longest prefix first.
def supportToAndroidx = [
    'android/support/v4/view/animation/': 'androidx/interpolator/view/animation/',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/v4/view/': 'androidx/core/view/',
    'android/support/v4/widget/': 'androidx/core/widget/',
    'android/support/v4/content/': 'androidx/core/content/',
    'android/support/v4/app/': 'androidx/core/app/',
]
def remapper = new Remapper() {
    String map(String name) {
        def e = supportToAndroidx.find { k, v -> name.startsWith(k) }
        e ? e.value + name.substring(e.key.length()) : name
    }
}
// ARouter finds its route roots by scanning the app's dex, which there is none of here; its own build plugin
// (arouter-register) instead writes a register(...) call for each root, provider and interceptor group into
// LogisticsCenter.loadRouterMap. This does the same for the groups in com/alibaba/android/arouter/routes.
def routeDir = new File(project.basedir, 'src/main/java/com/alibaba/android/arouter/routes')
def routeIndexes = (routeDir.list() ?: []).findAll { it =~ /^ARouter\$\$(Root|Providers|Interceptors)\$\$.*\.java$/ }
        .collect { 'com.alibaba.android.arouter.routes.' + it - '.java' }.sort()
def registerRoutes = { ClassVisitor next, List jarIndexes ->
    new ClassVisitor(Opcodes.ASM9, next) {
        MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
            def mv = super.visitMethod(access, name, desc, sig, ex)
            if (name != 'loadRouterMap') return mv
            mv.visitCode()
            (jarIndexes + routeIndexes).each { cls ->
                mv.visitLdcInsn(cls)
                mv.visitMethodInsn(Opcodes.INVOKESTATIC, 'com/alibaba/android/arouter/core/LogisticsCenter', 'register', '(Ljava/lang/String;)V', false)
            }
            mv.visitInsn(Opcodes.RETURN)
            mv.visitMaxs(1, 0)
            mv.visitEnd()
            return null
        }
    }
}
def toAndroidx = { File jar ->
    def out = new File(jar.path + '.tmp')
    def zin = new JarFile(jar)
    // the route groups a served jar brings (ARouter's own services) are registered too
    def jarIndexes = zin.entries().collect { it.name }.findAll { it =~ /^com\/alibaba\/android\/arouter\/routes\/ARouter\$\$(Root|Providers|Interceptors)\$\$[^\/]*\.class$/ }
            .collect { it.replace('/', '.') - '.class' }.sort()
    new JarOutputStream(new FileOutputStream(out)).withCloseable { zout ->
        zin.entries().each { e ->
            def bytes = zin.getInputStream(e).bytes
            if (e.name.endsWith('.class')) {
                def w = new ClassWriter(0)
                ClassVisitor cv = new ClassRemapper(w, remapper)
                if (e.name == 'com/alibaba/android/arouter/core/LogisticsCenter.class') cv = registerRoutes(cv, jarIndexes)
                new ClassReader(bytes).accept(cv, 0)
                bytes = w.toByteArray()
            }
            zout.putNextEntry(new ZipEntry(e.name)); zout.write(bytes); zout.closeEntry()
        }
    }
    zin.close(); jar.delete(); out.renameTo(jar)
}

def target = new File(project.build.directory)
// the copy of src/main/java less the exclusion list is made anew each build
new File(project.properties['filtered.sources']).deleteDir()
def aarRoot = new File(target, 'aar')
def resDirs = []
def packages = new LinkedHashSet()
def extraJars = []

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.done')
    // the stamp holds the route indexes baked into LogisticsCenter, so a route class added or removed unpacks anew
    if (!stamp.exists() || stamp.text != routeIndexes.join('\n')) {
        dir.deleteDir(); dir.mkdirs()
        def zip = new ZipFile(a.file)
        zip.entries().each { e ->
            if (e.directory) return
            def n = e.name
            if (n == 'classes.jar' || n == 'AndroidManifest.xml' || n.startsWith('res/') || (n.startsWith('libs/') && n.endsWith('.jar')) || n.startsWith('assets/')) {
                def out = new File(dir, n); out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        zip.close()
        // aapt 1 can't read three things that newer AARs write; rewrite them mechanically.
        def res = new File(dir, 'res')
        if (res.exists()) res.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def s = f.getText('UTF-8'); def t = s
            if (f.parentFile.name.startsWith('values')) {
                t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                t = t.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
            } else {
                t = t.replace('="@id/', '="@+id/')
            }
            if (t != s) f.setText(t, 'UTF-8')
        }
        def cj = new File(dir, 'classes.jar')
        if (cj.exists() && !a.groupId.startsWith('androidx') && !a.groupId.startsWith('com.google')) toAndroidx(cj)
        stamp.text = routeIndexes.join('\n')
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) { classes.parentFile.mkdirs(); new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close() }
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { extraJars << it }
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) resDirs << res
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def m = (manifest.text =~ /package="([^"]+)"/)
        if (m.find()) packages << m.group(1)
    }
}
// jars inside AARs (libs/) go on the class paths beside classes.jar
extraJars.eachWithIndex { jar, i ->
    def art = new org.apache.maven.artifact.DefaultArtifact('aar.libs', jar.name.replace('.jar', '') + i, '1', 'compile', 'jar', null, jarHandler)
    art.file = jar
    def all = new LinkedHashSet(project.artifacts); all << art
    project.artifacts = all
}

// aapt: app resources first (they win), then each AAR's
def base = project.basedir
def gen = new File(target, 'generated-sources/r'); gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def framework = project.properties['aapt.framework']
def newest = ([manifest, appRes] + resDirs).collect { d -> d.isDirectory() ? (d.listFiles().collect { it.isDirectory() ? (it.listFiles().collect { f -> f.lastModified() }.max() ?: 0) : it.lastModified() }.max() ?: 0) : d.lastModified() }.max()
if (!apk.exists() || apk.lastModified() < newest || !new File(gen, 'com/velsatra/easyprompt/R.java').exists()) {
    packages.remove('com.velsatra.easyprompt')
    packages << 'me.charity.core'
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', framework, '-J', gen.path, '-F', apk.path,
               '--extra-packages', packages.join(':'), '-S', appRes.path]
    resDirs.each { cmd << '-S' << it.path }
    def p = cmd.execute()
    def err = new StringBuffer(); p.consumeProcessOutput(new StringBuffer(), err)
    if (p.waitFor() != 0) throw new RuntimeException('aapt failed:\n' + err)
}

// Robolectric reads the linked resources through this file
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=com.velsatra.easyprompt\n"
