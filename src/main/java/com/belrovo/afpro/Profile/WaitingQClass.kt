/*
 * Mutable money-request record: transaction number, amount, status, and request and send dates
 * kept as strings.
 */
package com.belrovo.afpro.Profile

class WaitingQClass {
    var transactionNumber: String = ""
    var userReqMoney: Double = 0.0
    var status: String = ""
    var userReqDate: String = ""
    var sendDate: String = ""
}
