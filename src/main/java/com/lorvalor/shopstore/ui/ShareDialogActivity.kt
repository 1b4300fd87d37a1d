/*
 * Shows an invitation card with the user's avatar and greeting and a QR code of the
 * "invitationLink" extra. It offers buttons to share the link through ShareUtils, copy it, or save
 * the card as an image. Both share buttons copy the raw logo_share resource to icon.png in the
 * app's files directory, pass that path as the thumbnail, then delete the file. title and content
 * are fixed text for the shared card. captureLocal draws localSaveTarget into a bitmap and hands
 * it to BitmapUtils.saveBitmap.
 */
package com.lorvalor.shopstore.ui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import com.abner.share.ShareUtils
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseActivity
import com.lorvalor.shopstore.databinding.ActivityShareDialogBinding
import com.lorvalor.shopstore.utils.BitmapUtils
import com.lorvalor.shopstore.utils.loadAvatarImage
import com.lorvalor.shopstore.utils.user
import com.google.zxing.BarcodeFormat
import com.hjq.toast.Toaster
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.tencent.tauth.UiError
import java.io.File
import java.io.FileOutputStream

class ShareDialogActivity : BaseActivity<ActivityShareDialogBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        with(_binding) {
            // user is a top-level value from utils. When it is null, the avatar and greeting keep
            // their layout defaults.
            com.lorvalor.shopstore.utils.user?.let { userBody ->
                inviteAvatar.loadAvatarImage(userBody.avatar)
                inviteHello.text = "Hi，我是${userBody.nickName} \n邀请你玩${getString(R.string.app_name)}"
            }
            shareDialogClose.setOnClickListener {
                finish()
            }
            try {
                // getStringExtra can return null, and toString() keeps invitationLink a non-null
                // String for the encoder and for the share and copy buttons.
                invitationLink = intent.getStringExtra("invitationLink").toString()
                val barcodeEncoder = BarcodeEncoder()
                // Encodes a square QR bitmap of qrWidth by qrWidth pixels, here 500 by 500. Any
                // encoding exception is caught, and the image view is left unset.
                val qrCodeBitmap = barcodeEncoder.encodeBitmap(invitationLink, BarcodeFormat.QR_CODE, qrWidth, qrWidth)
                shareInviteQrCodeImage.setImageBitmap(qrCodeBitmap)
            } catch (e: Exception) {
                Log.d("test", "initView: ")
            }
        }

    }

    private val qrWidth = 500
    private var invitationLink = ""
    private var title = "玩游戏赢盲盒，100%中奖！"
    private var content = "万元盲盒等你开"

    override fun initListener() {
        with(_binding) {
            shareToWechat.setOnClickListener {
                // filesDir is app-private internal storage, so writing there needs no storage
                // permission. The suppression only silences the lint path warning.
                @Suppress("SdCardPath") val thumbPath: String = filesDir.absolutePath
                val inputStream = resources.openRawResource(R.raw.logo_share)
                val localFile = File(thumbPath, "icon.png")
                try {
                    val fileOutputStream = FileOutputStream(localFile)
                    // 1024 shl 2 is a 4096-byte buffer.
                    val buffer = ByteArray(1024 shl 2)
                    var len: Int
                    // read returns -1 at end of stream. Assigning len inside also means only the
                    // bytes actually read are written.
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        fileOutputStream.write(buffer, 0, len)
                    }
                    inputStream.close()
                    fileOutputStream.close()
                    // This button passes 1000 and a trailing 0. The QQ button passes 1002 and
                    // registers a QQ callback instead.
                    ShareUtils.get()
                        .qwShareUrl(
                            this@ShareDialogActivity,
                            1000,
                            title,
                            content,
                            invitationLink,
                            localFile.absolutePath,
                            0
                        )
                    localFile.delete()
                } catch (e: Exception) {
                    // Any exception from copying the thumbnail or from the share call ends here
                    // with a failure toast.
                    Toaster.show("分享失败")
                }
            }
            shareDialogCaptureLocal.setOnClickListener {
                captureLocal()
            }
            shareDialogCopy.setOnClickListener {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // "Label" is only the clip's description. The copied text is invitationLink.
                val clip = ClipData.newPlainText("Label", invitationLink)
                clipboard.setPrimaryClip(clip)
                Toaster.show("已复制到剪切板")
            }
            shareToQQ.setOnClickListener {
                @Suppress("SdCardPath") val thumbPath: String = filesDir.absolutePath
                val inputStream = resources.openRawResource(R.raw.logo_share)
                val localFile = File(thumbPath, "icon.png")
                try {
                    val fileOutputStream = FileOutputStream(localFile)
                    val buffer = ByteArray(1024 shl 2)
                    var len: Int
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        fileOutputStream.write(buffer, 0, len)
                    }
                    inputStream.close()
                    fileOutputStream.close()
                    ShareUtils.get()
                        .qwShareUrl(
                            this@ShareDialogActivity,
                            1002,
                            title,
                            content,
                            invitationLink,
                            localFile.absolutePath
                        )
                        .setOnQqCallBackListener({
                            // Both QQ callbacks only log. The user gets no toast for the share
                            // result.
                            Log.e(
                                "test",
                                "分享成功"
                            )
                        }) { e: UiError? ->
                            Log.e(
                                "test",
                                "分享失败"
                            )
                        }
                    localFile.delete()
                } catch (e: Exception) {
                    Toaster.show("分享失败")
                }
            }
        }
    }

    private fun captureLocal() {
        // The permission dialog is asynchronous. The capture below runs right away, in the same
        // click.
        ActivityCompat.requestPermissions(
            this,
            arrayOf<String>(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ),
            0
        )

        with(_binding.localSaveTarget) {
            // The bitmap matches the view's current pixel size at 4 bytes per pixel, so a
            // 1080×1500 view needs about 6.5 MB. A view with zero width or height makes
            // createBitmap throw.
            val bitmap = Bitmap.createBitmap(
                this@with.width, this@with.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Draws the view and its children as they look now onto the bitmap-backed canvas.
            this@with.draw(canvas)
            BitmapUtils.saveBitmap(this@ShareDialogActivity, bitmap)
        }
    }

}
