/*
 * Registers with Glide a loader that turns an ApplicationInfo into a Drawable. Glide calls build
 * on the factory once, buildLoadData for each request, and then the fetcher's loadData, which
 * reads the icon through the PackageManager. Because the loader is appended, it comes after any
 * loaders already registered for ApplicationInfo.
 */
package com.melsaro.mycleaner.util.glide

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Priority
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.GlideModule
import com.bumptech.glide.signature.ObjectKey

/**
 * Lets Glide load an app's icon from its ApplicationInfo (the app lists call load(applicationInfo)).
 * Named in the manifest's meta-data, which Glide reads when it starts.
 */
class AppIconGlideModule : GlideModule {

    override fun applyOptions(context: Context, builder: GlideBuilder) {}

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The application context's PackageManager is captured once here, and every fetcher uses
        // it.
        val packageManager = context.applicationContext.packageManager
        registry.append(ApplicationInfo::class.java, Drawable::class.java, object : ModelLoaderFactory<ApplicationInfo, Drawable> {
            override fun build(multiFactory: MultiModelLoaderFactory) = object : ModelLoader<ApplicationInfo, Drawable> {
                // Every ApplicationInfo is accepted.
                override fun handles(model: ApplicationInfo) = true

                // The cache key is the package name alone, so each package has one cached icon
                // whatever width and height are requested.
                override fun buildLoadData(model: ApplicationInfo, width: Int, height: Int, options: Options) =
                    ModelLoader.LoadData(ObjectKey(model.packageName), object : DataFetcher<Drawable> {
                        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) =
                            callback.onDataReady(model.loadIcon(packageManager))

                        // There is nothing to release or interrupt, since loadData delivers the
                        // icon in one synchronous call.
                        override fun cleanup() {}

                        override fun cancel() {}

                        override fun getDataClass() = Drawable::class.java

                        // LOCAL tells Glide that the data comes from the device, which Glide uses
                        // when choosing what to cache.
                        override fun getDataSource() = DataSource.LOCAL
                    })
            }

            // The factory holds no resources.
            override fun teardown() {}
        })
    }
}
