package com.lanlavex.fieldpulse.ui.activities.order

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.MotionEvent
import android.widget.DatePicker
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.order.PaymentStatus
import com.lanlavex.fieldpulse.orders.databinding.ActivityEditOrderBinding
import com.lanlavex.fieldpulse.orders.model.Order
import com.lanlavex.fieldpulse.orders.ui.views.dialogs.StatusDialog
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.lanlavex.fieldpulse.utils.Utils

import javax.inject.Inject

import org.joda.time.DateTime

class EditOrderActivity : BaseFieldpulseActivity() {

    lateinit var binding: ActivityEditOrderBinding

    @Inject
    lateinit var company: Company

    /**
     * Unix timestamps in seconds, as read back through fromSeconds.
     */
    private var expectedDeliveryAt: Long? = null
    /**
     * Pending choice from the buttons. It starts null, and the order's own status is read from the
     * order.
     */
    private var paymentStatus: PaymentStatus? = null
    private var receivedAt: Long? = null

    private fun setClickPaymentStatusButton(order: Order) {
        getPaymentStatusButtons().forEach { btn ->
            btn.setBackgroundColor(resources.getColor(R.color.panel_background_gray))
            btn.setTextColor(resources.getColor(R.color.gray_text))
        }

        setUIPaymentStatusOrder(order)

        // Highlight the pressed button; on cancel, restore the order's current status
        getPaymentStatusButtons().forEach { btn ->
            btn.setOnTouchListener { _, event ->
                when (event?.action ?: 0) {
                    MotionEvent.ACTION_DOWN -> {
                        getPaymentStatusButtons().forEach { item ->
                            item.setBackgroundColor(resources.getColor(R.color.panel_background_gray))
                            item.setTextColor(resources.getColor(R.color.gray_text))
                        }
                        btn.setBackgroundColor(resources.getColor(R.color.curious_blue))
                        btn.setTextColor(resources.getColor(R.color.white))
                    }
                }
                // A cancelled touch (for example, the finger slides off) restores the highlight of
                // the order's saved status, not any status picked earlier on this screen.
                if ((event?.action ?: 0) == MotionEvent.ACTION_CANCEL) {
                    getPaymentStatusButtons().forEach { item ->
                        item.setBackgroundColor(resources.getColor(R.color.panel_background_gray))
                        item.setTextColor(resources.getColor(R.color.gray_text))
                    }
                    setUIPaymentStatusOrder(order)
                }
                // Returning false leaves the touch unconsumed, so the click listeners below still
                // fire and record the chosen status.
                false
            }
        }
        // Clicks only record the choice in paymentStatus. The colours are handled by the touch
        // listener above.
        binding.unpaidBtn.setOnClickListener {
            paymentStatus = PaymentStatus.UNPAID

        }
        binding.partiallyPaidBtn.setOnClickListener {
            paymentStatus = PaymentStatus.PARTIALLY_PAID
        }
        binding.paidBtn.setOnClickListener {
            paymentStatus = PaymentStatus.PAID
        }
        binding.statusBlock.setOnClickListener {
            StatusDialog(this@EditOrderActivity).build { }
        }
    }

    private fun setUIPaymentStatusOrder(order: Order) {
        // A null or unlisted status leaves every button unhighlighted.
        when (order.paymentStatus) {
            PaymentStatus.UNPAID -> {
                binding.unpaidBtn.setBackgroundColor(resources.getColor(R.color.curious_blue))
                binding.unpaidBtn.setTextColor(resources.getColor(R.color.white))
            }
            PaymentStatus.PARTIALLY_PAID -> {
                binding.partiallyPaidBtn.setBackgroundColor(resources.getColor(R.color.curious_blue))
                binding.partiallyPaidBtn.setTextColor(resources.getColor(R.color.white))
            }
            PaymentStatus.PAID -> {
                binding.paidBtn.setBackgroundColor(resources.getColor(R.color.curious_blue))
                binding.paidBtn.setTextColor(resources.getColor(R.color.white))
            }
            else -> {
            }
        }
    }

    private fun showDatePicker(dateField: OrderDateField, dateTime: DateTime) {
        val onDateSetListener = DatePickerDialog.OnDateSetListener { datePicker: DatePicker, year: Int, month: Int, day: Int ->
            var date = DateTime(year, month + 1, day, 0, 0)
            when (dateField) {
                OrderDateField.EXPECTED_DELIVERY_AT -> {
                    // Keep the previously chosen time of day
                    DateTimeHelper.fromSeconds(expectedDeliveryAt?.toDouble())?.let {
                        date = date.withTime(it.hourOfDay, it.minuteOfHour, it.secondOfMinute, it.millisOfSecond)
                        expectedDeliveryAt = Utils.toUnixTimestamp(date)
                    }
                    val deliveryDateTime = DateTimeHelper.fromSeconds(expectedDeliveryAt?.toDouble())
                    binding.deliveryDate.editText.setText(LocalizationFormat(company.country).expectedDeliveryAtFormat().print(deliveryDateTime))
                    binding.deliveryTime.editText.setText(LocalizationFormat(company.country).timeDateFormat().print(deliveryDateTime))
                }

                OrderDateField.RECEIVED_AT -> {
                    // The received date is stored at midnight of the picked day.
                    receivedAt = Utils.toUnixTimestamp(date)
                    binding.receivedDate.editText.setText(LocalizationFormat(company.country).expectedDeliveryAtFormat().print(date))
                }
                else -> {
                }
            }
        }

        DatePickerDialog(
            this,
            R.style.DialogPickerDate,
            onDateSetListener,
            dateTime.year,
            dateTime.monthOfYear - 1,
            dateTime.dayOfMonth
        ).show()
    }

    private fun showExpectedDeliveryTimePicker(dateTime: DateTime, textTime: TextView, country: String) {
        val onDateSetListener = TimePickerDialog.OnTimeSetListener { timePicker, hour, min ->
            val currentDateTime =
                LocalizationFormat(country).expectedDeliveryAtFormat().parseDateTime(binding.deliveryDate.editText.text.toString())
            // Seconds and milliseconds end up zero.
            val expectedDeliveryDateTime = DateTime(currentDateTime.year, currentDateTime.monthOfYear, currentDateTime.dayOfMonth, hour, min)
            expectedDeliveryAt = Utils.toUnixTimestamp(expectedDeliveryDateTime)
            binding.deliveryTime.editText.setText(LocalizationFormat(country).timeDateFormat().print(expectedDeliveryDateTime))
        }

        TimePickerDialog(
            this,
            R.style.DialogPickerDate,
            onDateSetListener,
            dateTime.hourOfDay,
            dateTime.minuteOfHour,
            LocalizationFormat(country).is24HoursFormat()
        )
            .show()
    }

    private fun clickDate(order: Order) {
        binding.deliveryDate.setClickFieldListener {
            showDatePicker(
                OrderDateField.EXPECTED_DELIVERY_AT,
                LocalizationFormat(company.country).expectedDeliveryAtFormat()
                    .parseDateTime(binding.deliveryDate.editText.text.toString())
            )
        }
        binding.receivedDate.setClickFieldListener {
            // An empty received date field opens the picker on today.
            val dateTimeFrom = if (binding.receivedDate.editText.text.toString().isNotEmpty()) {
                LocalizationFormat(company.country).expectedDeliveryAtFormat()
                    .parseDateTime(binding.receivedDate.editText.text.toString())
            } else {
                DateTime.now()
            }
            showDatePicker(OrderDateField.RECEIVED_AT, dateTimeFrom)
        }
        binding.deliveryTime.setClickFieldListener {
            val dateTimeFrom = LocalizationFormat(company.country).timeDateFormat()
                .parseDateTime(binding.deliveryTime.editText.text.toString())
            showExpectedDeliveryTimePicker(dateTimeFrom, binding.deliveryTime.editText, company.country)
        }
    }
}
