package com.fendato.hxsm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fendato.hxsm.R
import com.fendato.hxsm.model.entity.sleep.SleepMusic
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.MainActivity

/**
 * The bedtime reminder's sounds (SleepAlarmActivity). The row whose path the stored bedtime
 * setting holds is marked. A tap previews the sound through MainActivity's audio player (a second
 * tap on the playing row stops it) and stores its path as the setting's playPath, which the screen
 * picks up when it saves. In secondary mode the unmarked names are dimmed.
 */
class SleepMusicAdapter(private val context: Context) :
    RecyclerView.Adapter<SleepMusicAdapter.ViewHolder>() {

    private val data = mutableListOf<SleepMusic>()
    private var secondaryMode = false

    fun setSecondaryMode(secondaryMode: Boolean) {
        this.secondaryMode = secondaryMode
        notifyDataSetChanged()
    }

    fun setData(list: List<SleepMusic>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivMusic: ImageView = view.findViewById(R.id.iv_music)
        val bgSelect: View = view.findViewById(R.id.bg_select)
        val tvName: TextView = view.findViewById(R.id.tv_music_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sleep_music, parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        item.isClick = item.musicPath == MMKVConstant.getInstance().sleepGoToBed?.playPath
        holder.ivMusic.setImageResource(item.musicImage)
        holder.tvName.text = item.name
        holder.bgSelect.visibility = if (item.isClick) View.VISIBLE else View.GONE
        holder.tvName.setTextColor(
            ContextCompat.getColor(context, if (secondaryMode && !item.isClick) R.color.color_a8ffffff else R.color.white)
        )
        holder.itemView.setOnClickListener {
            val audioHandler = MainActivity.audioHandler
            val wasPlaying = audioHandler != null && audioHandler.isPlaying && audioHandler.currentPath == item.musicPath
            audioHandler?.stop()
            if (!wasPlaying) audioHandler?.playResource(item.musicPath, item.musicRaw)
            MMKVConstant.getInstance().sleepGoToBed?.let {
                it.playPath = item.musicPath
                MMKVConstant.getInstance().sleepGoToBed = it
            }
            notifyDataSetChanged()
        }
    }
}
