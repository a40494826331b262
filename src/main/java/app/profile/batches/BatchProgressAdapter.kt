/*
 * Shows batches with their progress in a list, one row per batch, each filled by BatchViewHolder.
 * The adapter keeps its own list and passes each item and the current listener to the holder when
 * the row is bound. Tapping a row reports the batch as selected, and tapping its button reports
 * the batch's action, both through the optional listener. Compact mode hides the button.
 */
package app.profile.batches

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.tarly.kfzjx.R

class BatchProgressAdapter(

    @JvmField val isCompact: Boolean

) : RecyclerView.Adapter<BatchViewHolder>() {

    @JvmField
    var items = ArrayList<BatchProgressModel>(0)

    @JvmField
    var listener: BatchItemListener? = null

    /**
     * Copies the given entries into the adapter's own list instead of keeping the caller's list,
     * then redraws every row.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setListener(listener: BatchItemListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder =
        BatchViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_user_profile_batch_item, parent, false),
            isCompact
        )

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int = items.size

    interface BatchItemListener {
        fun onBatchSelected(isCoursesIncluded: Boolean, batchId: String)
        fun onBatchAction(batchPosition: Int, batchId: String, actionId: Int, actionText: String)
    }
}

/**
 * isCompact never changes for a holder, so hiding the button never needs to be undone on rebind.
 */
class BatchViewHolder(itemView: View, @JvmField val isCompact: Boolean) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchItemListener?) {
        // For example, name Physics with progress 40 shows as "Physics 40%".
        itemView.requireViewById<TextView>(R.id.batch_name).text = "${item.batchName} ${item.progress}%"
        val action = itemView.requireViewById<Button>(R.id.batch_action)
        action.text = item.actionText
        if (isCompact) action.visibility = View.GONE
        // The listener is captured at bind time, so a listener set later reaches only rows bound
        // after that.
        itemView.setOnClickListener { listener?.onBatchSelected(item.isCoursesIncluded, item.batchId) }
        action.setOnClickListener {
            // layoutPosition is the row's position when it is clicked, which can differ from the
            // position it was bound at.
            listener?.onBatchAction(layoutPosition, item.batchId, item.actionId, item.actionText)
        }
    }
}
