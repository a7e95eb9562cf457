/*
 * Builds NavDirections for the two actions that leave the order container screen. One action
 * carries an order number string to the order status screen, and the other carries PayParams to
 * the pay result screen. Callers use only the companion factories. The private data classes pair
 * each action id with an argument Bundle that is built fresh on each getArguments call.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vallatro.proorder.R
import java.io.Serializable

class OrderContainerFragmentDirections private constructor() {
  /**
   * As a data class, two directions holding the same orderNo compare equal.
   */
  private data class ActionOrderContainerFragmentToOrderStatusFragment(
    val orderNo: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderContainerFragment_to_orderStatusFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("orderNo", this.orderNo)
        return result
      }
  }

  private data class ActionOrderContainerFragmentToPayResultFragment(
    val payParams: PayParams
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderContainerFragment_to_payResultFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The PayParams type is checked at runtime, and Parcelable wins when it implements both
        // interfaces. If it implements neither, the exception is thrown here, when navigation
        // reads the arguments, not when the factory creates the directions object.
        if (Parcelable::class.java.isAssignableFrom(PayParams::class.java)) {
          result.putParcelable("payParams", this.payParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayParams::class.java)) {
          result.putSerializable("payParams", this.payParams as Serializable)
        } else {
          throw UnsupportedOperationException(PayParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionOrderContainerFragmentToOrderStatusFragment(orderNo: String): NavDirections =
        ActionOrderContainerFragmentToOrderStatusFragment(orderNo)

    /**
     * The payParams object is stored as given and only written into a Bundle later, in
     * getArguments.
     */
    fun actionOrderContainerFragmentToPayResultFragment(payParams: PayParams): NavDirections =
        ActionOrderContainerFragmentToPayResultFragment(payParams)
  }
}
