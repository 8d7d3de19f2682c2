package com.lanlavex.fieldpulse.engage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.engage.engage.R
import com.lanlavex.fieldpulse.engage.ui.adapter.VoiceMailListAdapter

import kotlin.jvm.JvmStatic

/**
 * This displays the list of voicemails.
 */
class VoiceMailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_mail)
        val voicemailListAdapter = VoiceMailListAdapter(applicationContext)
        findViewById<RecyclerView>(R.id.voicemailList).layoutManager = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.voicemailList).adapter = voicemailListAdapter
    }

    companion object {
        /**
         * Launches VoiceMailActivity.
         */
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, VoiceMailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
