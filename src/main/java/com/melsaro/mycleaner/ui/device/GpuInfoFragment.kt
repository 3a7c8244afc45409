/*
 * Shows the GPU renderer and vendor names, reading them once through a temporary OpenGL surface.
 * When the view model has no gpuModel yet, onViewCreated adds a 1x1 GLSurfaceView. Its renderer
 * stores GL_RENDERER and GL_VENDOR into the view model on the GL thread and then removes the
 * surface on the main thread. onActivityCreated binds the view model's two LiveData to text views,
 * and the resume/pause callbacks forward to the surface while it exists.
 */
package com.melsaro.mycleaner.ui.device

import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.runMain
import com.melsaro.mycleaner.ui.base.BaseFragment
import javax.inject.Inject
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class GpuInfoFragment:BaseFragment() {
    @Inject
    lateinit var factory:ViewModelProvider.Factory

    override val layoutId: Int = R.layout.fragment_gpu_info

    private lateinit var  viewModel: GpuViewModel
    /**
     * This is non-null only from adding the probe surface until it is removed or the fragment is
     * destroyed, so lifecycle forwarding stops once the query is done.
     */
    private var glSurfaceView:GLSurfaceView?=null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel=ViewModelProviders.of(this, factory).get(GpuViewModel::class.java)
        // Skips the GL probe when the view model already holds a model string, as happens when a
        // retained view model survives recreation.
        if(viewModel.gpuModel.isNullOrEmpty()) {

            // A 1x1 GL surface is only added to read the GPU renderer and vendor strings.
            val surfaceView = GLSurfaceView(context)
            // Requests 8 bits per RGBA channel, a 16-bit depth buffer and no stencil.
            surfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            surfaceView.setRenderer(object :GLSurfaceView.Renderer{
                // This runs on the GL thread, so the removal is posted through runMain. The
                // nullable view lookup copes with the fragment view already being gone.
                override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
                    viewModel.gpuModel = gl.glGetString(GL10.GL_RENDERER)
                    viewModel.gpuVendor = gl.glGetString(GL10.GL_VENDOR)
                    runMain(Runnable {
                        surfaceView.visibility=View.GONE
                        view?.findViewById<RelativeLayout>(R.id.ly_container)?.removeView(surfaceView)
                        glSurfaceView=null
                    })
                }

                override fun onDrawFrame(gl: GL10) {

                }

                override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
                }

            })
            // Sized 1x1 so the probe surface barely occupies the container.
            requireView().findViewById<RelativeLayout>(R.id.ly_container).addView(surfaceView,1,1)
            glSurfaceView=surfaceView
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)



        // Observers are tied to viewLifecycleOwner, so they detach when the fragment's view is
        // destroyed.
        viewModel.gpuModelLiveData.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(t: String?) {

                requireView().findViewById<TextView>(R.id.tv_model).text = t
            }
        })
        viewModel.gpuVendorLiveData.observe(viewLifecycleOwner,object :Observer<String>{
            override fun onChanged(t: String?) {

                requireView().findViewById<TextView>(R.id.tv_vendor).text = t
            }

        })

    }

    override fun onResume() {
        super.onResume()
        // GLSurfaceView needs onResume/onPause forwarded to manage its render thread. Once the
        // field is null, these calls do nothing.
        glSurfaceView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        glSurfaceView?.onPause()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops the surface reference so no later callback touches it.
        glSurfaceView=null
    }
}
