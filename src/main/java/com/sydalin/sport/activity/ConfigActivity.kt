/*
 * Settings screen that mirrors five on/off flags from the "setting_zone_sport" preferences into
 * switches and writes user changes back. It also reads JSON from ConfigUtil.getJpushKey() to
 * decide whether to show a TV row, and offers a button to the system notification settings when
 * that permission is denied. onCreate runs initData before initListener, so setting each switch's
 * initial state fires no change listener and writes nothing. onResume rechecks the permission each
 * time the screen returns to the front.
 */
package com.sydalin.sport.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.sydalin.sport.BaseApplication
import com.sydalin.sport.databinding.ActivityConfigBinding
import com.sydalin.sport.util.ConfigUtil
import com.sydalin.sport.util.ToastUtil
import org.json.JSONObject

class ConfigActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initData and initListener use it.
     */
    lateinit var binding : ActivityConfigBinding

    /**
     * Set only on API 33 and above, true when POST_NOTIFICATIONS is denied; on older versions it
     * stays false and the auth button stays hidden.
     */
    var btn_show = false
    /**
     * Filled by initData only when tv_enable is true; btnTv loads it into the main activity's web
     * view.
     */
    var tv_url = ""
    var tv_enable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the system notification settings updates the
        // auth button's visibility.
        checkPer()
    }

    private fun checkPer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            btn_show = checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED
        }
        binding.btnAuth.visibility = if (btn_show) View.VISIBLE else View.GONE
    }

    private fun initData() {
        initSetting("notify_zone_sport_gg", binding.swGg, binding.tipsGg)
        initSetting("notify_zone_sport_switch", binding.swNotify, binding.tipsNotify)
        initSetting("notify_zone_sport_new_version", binding.swNewVersion, binding.tipsNewVersion)
        initSetting("notify_zone_sport_update", binding.swUpdate, binding.tipsUpdate)
        initSetting("notify_zone_sport_adv_id", binding.swAdvId, binding.tipsAdvId)
        // An empty key gives false and leaves rlvTv at its layout visibility. For
        // {"tv_enable":true,"tv_url":""}, tv_enable is true but the row is hidden. A missing field
        // or malformed JSON lands in the catch, which hides the row and yields false.
        tv_enable = if (TextUtils.isEmpty(ConfigUtil.getJpushKey())) false else {
            try {
                val json = JSONObject(ConfigUtil.getJpushKey())
                json.getBoolean("tv_enable").also {
                    if (it) {
                        val url = json.getString("tv_url")
                        tv_url = url
                        if (TextUtils.isEmpty(url)) {
                            binding.rlvTv.visibility = View.GONE
                        } else binding.rlvTv.visibility = View.VISIBLE
                    } else {
                        binding.rlvTv.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                binding.rlvTv.visibility = View.GONE
                false
            }
        }
    }

    private fun initSetting(name: String, swView: Switch, tipsView: TextView) {
        val vp = getSharedPreferences("setting_zone_sport", MODE_PRIVATE)
        // Stored ints: 0 means never set, 1 means on, 2 means off. A first read writes 1, so every
        // setting starts as on.
        var isChecked = vp.getInt(name, 0)
        if (isChecked == 0) {
            vp.edit().putInt(name, 1).apply()
            isChecked = 1
        } else isChecked = vp.getInt(name, 0)
        swView.isChecked = isChecked == 1
        tipsView.text = if (isChecked == 1) "ON" else "OFF"
    }

    /**
     * Writes only 1 or 2, never 0, so initSetting's default-to-on branch cannot run again for this
     * name.
     */
    private fun changeSetting(isChecked: Boolean, name: String, tips: TextView) {
        val vp = getSharedPreferences("setting_zone_sport", MODE_PRIVATE)
        if (isChecked) {
            vp.edit().putInt(name, 1).apply()
        } else {
            vp.edit().putInt(name, 2).apply()
        }
        tips.text = if (isChecked) "ON" else "OFF"
    }

    private fun initListener() {
        // Returns true for every event, consuming it. The view dims on press, and on release it
        // restores full alpha and closes the screen.
        binding.ivBack.setOnTouchListener { it, event: MotionEvent ->
            binding.ivBack.performClick()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.ivBack.alpha = 0.2f
                }
                MotionEvent.ACTION_UP -> {
                    binding.ivBack.alpha = 1f
                    finish()
                }
            }
            true
        }
        // The five listeners are attached after initData, so only user toggles reach
        // changeSetting.
        binding.swNotify.setOnCheckedChangeListener { buttonView, isChecked ->
            changeSetting(isChecked, "notify_zone_sport_switch", binding.tipsNotify)
        }
        binding.swNewVersion.setOnCheckedChangeListener { buttonView, isChecked ->
            changeSetting(isChecked, "notify_zone_sport_new_version", binding.tipsNewVersion)
        }
        binding.swUpdate.setOnCheckedChangeListener { buttonView, isChecked ->
            changeSetting(isChecked, "notify_zone_sport_update", binding.tipsUpdate)
        }
        binding.swAdvId.setOnCheckedChangeListener { buttonView, isChecked ->
            changeSetting(isChecked, "notify_zone_sport_adv_id", binding.tipsAdvId)
        }
        binding.swGg.setOnCheckedChangeListener { buttonView, isChecked ->
            changeSetting(isChecked, "notify_zone_sport_gg", binding.tipsGg)
        }

        binding.btnTv.setOnClickListener {
            // Closes this screen, then loads tv_url into the main activity's web view on its UI
            // thread; nothing loads if mainActivity is null.
            finish()
            if (BaseApplication.mainActivity != null) {
                BaseApplication.mainActivity!!.runOnUiThread {
                    BaseApplication.mainActivity!!.binding.webContent.loadUrl(tv_url)
                }
            }
        }

        binding.btnAuth.setOnClickListener {
            val intent = Intent().apply {
                // Opens the system notification settings page for this app's package.
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("android.provider.extra.APP_PACKAGE", packageName)
            }
            startActivity(intent)
        }

        binding.btnClear.setOnClickListener {
            // Not cancelable, so the dialog can be closed only through its two buttons.
            AlertDialog.Builder(this).setTitle("개인정보 삭제")
                .setMessage("정말 개인정보 데이타 삭제 하시겠습니까?")
                .setPositiveButton("예") { dialog: DialogInterface?, which: Int ->
                    ToastUtil.show("삭제 성공")
                    dialog?.dismiss()
                }.setNegativeButton("아니요") { dialog: DialogInterface?, which: Int ->
                    dialog?.dismiss()
                }.setCancelable(false).show()
        }
    }
}
