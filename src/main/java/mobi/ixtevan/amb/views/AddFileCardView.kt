/*
 * A card view that inflates its own layout, shows a title and a file name, and reports close and
 * replace taps to a listener along with its stored file id. Call setInterface before the user can
 * tap, because the click handlers set up in init read the lateinit listener.
 */
package mobi.ixtevan.amb.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.belvania.filesmerger.databinding.ViewAddFileCardViewBinding

class AddFileCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) :
        LinearLayout(context, attrs, defStyle) {

    interface AddFileCardViewInterface {

        fun onCloseClicked(fileId: String)

        fun onReplaceClicked(fileId: String)

    }

    private val mBinding: ViewAddFileCardViewBinding =
            ViewAddFileCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var mInterface: AddFileCardViewInterface
    /**
     * This starts empty until setFileId runs, and each tap sends whatever id is current at that
     * moment.
     */
    private var mFileId: String = ""

    init {
        setListeners()
    }

    private fun setListeners() {
        mBinding.imageViewClose.setOnClickListener {
            mInterface.onCloseClicked(mFileId)
        }

        mBinding.textViewReplace.setOnClickListener {
            mInterface.onReplaceClicked(mFileId)
        }
    }

    fun showFileDetails() {
        // Nothing in this class hides the details section again.
        mBinding.constraintLayoutFileDetails.visibility = View.VISIBLE
    }

    fun setFileName(fileName: String) {
        mBinding.textViewFileName.text = fileName
    }

    fun setInterface(inter: AddFileCardViewInterface) {
        mInterface = inter
    }

    fun setFileId(id: String) {
        mFileId = id
    }

    fun setTitle(title: String) {
        mBinding.textViewTitle.text = title
    }

    fun getFileId(): String {
        return mFileId
    }

}
