/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.alrolia.partner.ui.bottomsheetdialog.invoice_show;

public interface InvoiceShowDialogIView {
}
