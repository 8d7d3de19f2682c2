/*
 * Supplies a view with two buttons. The first lists the names in contracts and hands the tapped
 * Contract to contractSelectCallback. The second offers signature line counts 0 to 2 and hands the
 * chosen count to contractSignatureCallback. contracts is read when the button is clicked, so it
 * can be replaced after getView. An empty list shows a toast instead of a dialog.
 */
package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Contract
import com.lanlavex.fieldpulse.model.ContractList
import kotlinx.android.synthetic.main.view_select_contract.view.*

class SelectContractView(private val context:Context,
                         private val contractSelectCallback:(contract:Contract)->Unit,
                         private val contractSignatureCallback:(int:Int)->Unit): UiView {

    var contracts = ContractList()
    var signatureLines = ""

    override fun getView(parent: ViewGroup): View {
        // attachToRoot is false, so the caller adds the returned layout to parent.
        val layout = LayoutInflater.from(context).inflate(R.layout.view_select_contract, parent , false)

        layout.selectContract.setOnClickListener {
            showContracts(contracts)
        }

        layout.selectSignatureLine.setOnClickListener {
            showSignatureLines()
        }

        return layout
    }

    // The only caller passes the contracts field, so the size check and the name list read the
    // same list.
    private fun showContracts(contracts: ContractList){
        if(contracts.size > 0) {
            val materialBuilder = MaterialDialog.Builder(context).title("Contracts")
            val list = ArrayList<String>()
            // Names are added in list order, so the dialog's item index matches the contract
            // index.
            for(value in this.contracts){
                list.add(value.name)
            }
            materialBuilder
                .items(list)
                .titleColorRes(R.color.black_text)
                .backgroundColorRes(R.color.background_dialog)
                .contentColorRes(R.color.gray_text)
                .positiveColorRes(R.color.jelly_bean)
                .negativeColorRes(R.color.red)
                .itemsColorRes(R.color.gray_text)
                .itemsCallback { dialog, itemView, which, text ->
                    val contract = this.contracts.get(which)
                    // which is the tapped position; for example, the third name gives which = 2
                    // and this.contracts[2].
                    contractSelectCallback(contract)
                }
                .show()

        } else {
            Toast.makeText(context, "No contracts available", Toast.LENGTH_SHORT).show()
        }
    }

    // Item positions equal their labels, so tapping "2" passes which = 2 as the line count.
    private fun showSignatureLines(){
        MaterialDialog.Builder(context).title("Contract Signature Lines")
            .items("0","1","2")
            .titleColorRes(R.color.black_text)
            .backgroundColorRes(R.color.background_dialog)
            .contentColorRes(R.color.gray_text)
            .positiveColorRes(R.color.jelly_bean)
            .negativeColorRes(R.color.red)
            .itemsColorRes(R.color.gray_text)

            .itemsCallback { dialog, itemView, which, text ->
                contractSignatureCallback(which);
            }.show()
    }
}
