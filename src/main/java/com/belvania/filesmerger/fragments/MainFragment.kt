/*
 * Lets the user pick plain-text, Word and PDF documents, lists them, and merges them into one file
 * through MainViewModel, with banner and interstitial ads around the merge. Tapping add checks
 * storage permission and opens the system picker; its result callback resolves names through the
 * view model, then adds or replaces entries and refreshes the adapter and the merge and clear-all
 * controls. Tapping merge opens a bottom sheet whose callback stores the merge options in the view
 * model and requests file content. Two LiveData observers then create the merged file and report
 * the outcome in a dialog. The view model holds the file list and fileToBeReplacedId, which is
 * shared between a replace click and the next picker result.
 */
package com.belvania.filesmerger.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.belvania.filesmerger.MainActivity
import com.belvania.filesmerger.R
import com.belvania.filesmerger.Utils.MainUtils
import com.belvania.filesmerger.adapters.FilesAdapter
import com.belvania.filesmerger.bottomsheets.MergedFileDetailsBottomSheet
import com.belvania.filesmerger.databinding.FragmentMainBinding
import com.belvania.filesmerger.enums.ExtensionsEnum
import com.belvania.filesmerger.models.FMFile
import com.belvania.filesmerger.viewmodels.MainViewModel

/**
 * Receives per-row close and replace clicks from FilesAdapter and the merge request from the
 * bottom sheet.
 */
class MainFragment : Fragment(), FilesAdapter.FileAdapterInterface,
    MergedFileDetailsBottomSheet.MergedFileDetailsBottomSheetInterface {

    private lateinit var mBinding: FragmentMainBinding
    private val mViewModel: MainViewModel by viewModels()
    /**
     * Stays null until a load succeeds, and is reset to null after the ad is dismissed or fails to
     * show, so a used ad is not shown again.
     */
    private var mInterstitialAd: InterstitialAd? = null

    private val mAdapter = FilesAdapter()
    private val REQUEST_CODE_STORAGE_PERMISSIONS = 1000
    /**
     * One sheet instance is reused for every merge and gets this fragment as its listener each
     * time it is shown.
     */
    private val mBottomSheet = MergedFileDetailsBottomSheet()

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being created, which registerForActivityResult requires.
     */
    private val mFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picker fills clipData when several files were chosen; a single pick arrives
                // only in data.
                val clips = result.data?.clipData
                if (clips != null) { // If user selected multiple files
                   val filesArrayList = mViewModel.getAllFilesNames(requireContext(), clipData = clips)
                    if (filesArrayList.isNotEmpty()) {
                        // For example, 3 picked files with only 2 resolved names asks the user
                        // whether to keep the 2 names that were found.
                        if (clips.itemCount != filesArrayList.count()) // Some names could not be retrieved
                            handleGetSomeFilesNamesError(filesArrayList)
                        else {
                            mViewModel.addFiles(filesArrayList)
                            handleFileNameFetched()
                        }
                    } else
                        Snackbar.make(mBinding.parent, getString(R.string.files_error), Snackbar.LENGTH_LONG).show()
                } else {
                    // Non-null asserted, so a result carrying neither clipData nor data throws
                    // here.
                    val fileUri: Uri = result.data?.data!! // If user selected just 1 file
                    val fileName = mViewModel.getFileName(requireContext(), fileUri)
                    // A file whose name cannot be read is dropped without any message.
                    if (!fileName.isNullOrEmpty()) {
                        handleNewFile(fileName, fileUri)
                        handleFileNameFetched()
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMainBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The adapter must be attached before the observers and listeners start pushing items into it.
     */
    private fun init() {
        addBannerAd()
        initAd()
        initRecyclerView()
        setObservers()
        setListeners()
    }

    private fun initRecyclerView() {
        mAdapter.setInterface(this)
        mBinding.recyclerViewFiles.adapter = mAdapter
        mBinding.recyclerViewFiles.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun setObservers() {
        // Any emission hides the loader; non-null content goes on to createMergedFile, whose
        // outcome is delivered to liveMergedFileResult.
        mViewModel.liveMergedFilesContent().observe(viewLifecycleOwner) {
            hideLoader()
            if (it != null)
                mViewModel.createMergedFile(it)
        }
        // Null is ignored; true shows the success dialog and false shows the merge error dialog.
        mViewModel.liveMergedFileResult().observe(viewLifecycleOwner) {
            if (it != null) {
                hideLoader()
                if (it)
                    MainUtils.showDialog(
                        requireContext(),
                        getString(R.string.success),
                        getString(R.string.file_created_success)
                    )
                else MainUtils.showDialog(
                    requireContext(),
                    getString(R.string.error),
                    getString(R.string.could_not_merge_files)
                )
            }
        }
    }

    private fun setListeners() {
        // Has no effect while mInterstitialAd is still null at the time this runs.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() { // Called when ad is dismissed.
                mInterstitialAd = null
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) { // Called when ad fails to show.
                super.onAdFailedToShowFullScreenContent(adError)
                mInterstitialAd = null
            }
            override fun onAdImpression() {} // Called when an impression is recorded for an ad.
            override fun onAdShowedFullScreenContent() {} // Called when ad is shown.
            override fun onAdClicked() {}
        }

        mBinding.imageButtonAddFile.setOnClickListener {
            // A plain add never replaces, even after a replace pick that was cancelled.
            mViewModel.fileToBeReplacedId = ""
            if (storagePermissionsAreGranted())
                openFileChooser()
            else askForStoragePermission()
        }

        // Remove all files and hide the "clear all" button
        mBinding.textViewClearAll.setOnClickListener {
            clearAllFiles()
        }

        // Does nothing with an empty list; the ad and the bottom sheet are shown together, so the
        // sheet does not wait for the ad to close.
        mBinding.buttonMergeFiles.setOnClickListener {
            if (mViewModel.files.isNotEmpty()) {
                if (mInterstitialAd != null) {
                    mInterstitialAd!!.show(requireActivity())
                }
                showBottomSheet()
            }
        }
    }

    private fun addBannerAd() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        mBinding.adView.loadAd(adRequest)
    }

    /**
     * The load is asynchronous, and the callback stores the ad. It runs at start-up and again
     * after each merge to have a fresh ad ready.
     */
    private fun initAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireActivity(), getString(R.string.ads_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null

            }

            override fun onAdLoaded(ad: InterstitialAd) {
                mInterstitialAd = ad
            }
        })
    }

    /**
     * On Android 13 or higher only READ_MEDIA_IMAGES is checked; on older versions both read and
     * write external storage must be granted.
     */
    private fun storagePermissionsAreGranted(): Boolean {
        return if (MainUtils.isAndroid33OrMore())
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        else ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun showBottomSheet() {
        mBottomSheet.setInterface(this)
        mBottomSheet.show(requireFragmentManager(), "")
    }

    private fun openFileChooser(shouldAllowMultipleSelections: Boolean = true) {
        val mimeTypes = arrayOf("text/plain", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword", "application/pdf")
        val intent = Intent().setType("*/*").setAction(Intent.ACTION_GET_CONTENT).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, shouldAllowMultipleSelections).putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        mFileLauncher.launch(intent)
    }

    /**
     * Requests the same permission set per API level that storagePermissionsAreGranted checks.
     */
    private fun askForStoragePermission() {
        if (!MainUtils.isAndroid33OrMore())
            ActivityCompat
                .requestPermissions(
                    requireActivity(),
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    REQUEST_CODE_STORAGE_PERMISSIONS
                )
        else ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
            REQUEST_CODE_STORAGE_PERMISSIONS
        )
    }

    /**
     * Confirming keeps the files whose names were found; declining clears the whole list,
     * including files added earlier.
     */
    private fun handleGetSomeFilesNamesError(filesArrayList: ArrayList<FMFile>) {
        MainUtils.showDialog(
            requireContext(),
            getString(R.string.some_files_error),
            getString(R.string.could_not_extract_name),
            onPositiveButtonClicked = {
                mViewModel.addFiles(filesArrayList)
                handleFileNameFetched()
            },
            onNegativeButtonClicked = {
                clearAllFiles()
            })
    }

    /**
     * When a replace is pending, the picked file takes that entry's place and the id is cleared,
     * so the next pick is added as a new file.
     */
    private fun handleNewFile(fileName: String, uri: Uri) {
        if (mViewModel.fileToBeReplacedId.isNotEmpty()) {
            mViewModel.replaceFileById(fileName, uri)
            mViewModel.fileToBeReplacedId = ""
        }
        else mViewModel.addFile(fileName, uri)
    }

    private fun handleFileNameFetched() {
        // Any successful add leaves at least one file in the list, so merging and "clear all" are
        // offered.
        mBinding.buttonMergeFiles.isEnabled = true
        mBinding.textViewClearAll.visibility = View.VISIBLE
        mAdapter.setAdapterItems(mViewModel.files)
    }

    /**
     * Keeps the adapter, the merge button and the clear-all link consistent with an empty list.
     */
    private fun clearAllFiles() {
        mViewModel.clearAllFiles()
        mAdapter.setAdapterItems(mViewModel.files)
        mBinding.buttonMergeFiles.isEnabled = false
        mBinding.textViewClearAll.visibility = View.GONE
    }

    /**
     * Merge and clear-all are disabled only once the last file has been removed.
     */
    override fun onCloseClicked(fileId: String) {
        mViewModel.removeFile(fileId)
        mAdapter.setAdapterItems(mViewModel.files)
        if (mViewModel.files.isEmpty()) {
            mBinding.buttonMergeFiles.isEnabled = false
            mBinding.textViewClearAll.visibility = View.GONE
        }
    }

    /**
     * The stored id is read back by handleNewFile when the single-file pick returns through data.
     */
    override fun onReplaceClicked(fileId: String) {
        mViewModel.fileToBeReplacedId = fileId
        openFileChooser(shouldAllowMultipleSelections = false)
    }

    /**
     * Called by the bottom sheet with the options the user chose for the merged file.
     */
    override fun onMergeFilesButtonClicked(
        mergedFileName: String,
        selectedExtension: ExtensionsEnum,
        shouldIncludeSeparator: Boolean,
        shouldIncludeSpace: Boolean
    ) {
        mBottomSheet.dismiss()
        showLoader()
        // The stored name is the typed name followed directly by selectedExtension.value.
        mViewModel.mergedFileName = mergedFileName + selectedExtension.value
        mViewModel.mergedFileExtension = selectedExtension
        mViewModel.shouldIncludeSeparator = shouldIncludeSeparator
        mViewModel.shouldIncludeSpace = shouldIncludeSpace
        // The options are stored first, then the content fetch starts; its result reaches the
        // observer set in setObservers.
        mViewModel.getFilesContent(requireContext())
        // Starts loading a new interstitial for the next merge.
        initAd()
    }

    /**
     * The cast throws if the host activity is not MainActivity.
     */
    private fun showLoader() {
        (requireActivity() as MainActivity).showLoader()
    }

    private fun hideLoader() {
        (requireActivity() as MainActivity).hideLoader()
    }
}
