/*
 * Checks the rules that guard car sales by sending requests to the stub server's API rather than
 * by using the screens. Each test makes its own dealers with dealer(name) and its sales with
 * nearSale or bidSale. It then sends requests with answer, whose reply keeps "code" and "msg" for
 * assertRefused, or with call for steps meant to go through. Results are read back from the Store
 * with field, mine and balance. Covered are who may change, take down or delete a sale, who may
 * bid and be picked, what others see of a taken-down sale, and when integrity gold comes back.
 */
package com.alvatix.wlcm.sales;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.math.BigDecimal;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the sale jobs rest on, as the server stand-in keeps them.
 */
public class CarSalesRulesTest extends SalesTestBase {

    @Test
    public void onlyTheSellerChangesASaleAndOnlyWhenAllowed() {
        Store.User seller = dealer("韩经理");
        Store.User other = dealer("杨经理");
        // A nearby sale is live as soon as it is added. Another dealer may not take it down, and
        // its own seller may not delete it while it is still up.
        long near = nearSale(seller, "规则");
        assertRefused("只能操作自己发布的销车", answer(other, "disablesalecar", "saleIdArr", String.valueOf(near)));
        assertRefused("请先下架再删除", answer(seller, "delsalecar", "saleId", String.valueOf(near)));

        // This bidding sale's 2000 of integrity gold is never paid, and this seller's balance is
        // never topped up. So enabling the sale is refused, and so is paying from balance (payType
        // 3).
        long unpaid = Long.parseLong(answer(seller, "addbidcarsale", "carBrandId", "3", "carSerieId", "301", "carModelId", "30101",
                "carSourceAreaId", "3", "carSourceProvinceId", "440000", "carSourceCityId", "440100", "carSupplyType", "2",
                "carModelPrice", "160000", "carDepositAmount", "3000", "integrityGold", "2000").get("rows").getAsString());
        assertRefused("请先支付诚信金", answer(seller, "enabledsalecar", "saleIdArr", String.valueOf(unpaid)));
        assertRefused("余额不足", answer(seller, "payreleasesalecarintegritygold", "saleId", String.valueOf(unpaid), "payType", "3"));
        // The refused payment leaves saleStatus at 0.
        assertEquals(0, field("carSales", unpaid, "saleStatus"));

        // bidSale tops the seller up by 2000 and pays the gold. Once another dealer's paid bid
        // exists, even a taken-down sale can be neither deleted nor edited.
        long bidding = bidSale(seller);
        bid(other, bidding, "270000");
        call(seller, "disablesalecar", "saleIdArr", String.valueOf(bidding));
        assertRefused("该销车有进行中的定金，不能删除", answer(seller, "delsalecar", "saleId", String.valueOf(bidding)));
        assertRefused("已有人参与定金，不能修改", answer(seller, "editbidcarsale", "saleId", String.valueOf(bidding), "saleRemark", "改"));
    }

    @Test
    public void whoMayBidPickAndOrder() {
        Store.User seller = dealer("朱经理");
        Store.User a = dealer("秦经理");
        Store.User b = dealer("尤经理");
        long sale = bidSale(seller);
        // A seller may not bid on its own sale, whatever the price, here 1.
        assertRefused("不能对自己的销车交定金", answer(seller, "addbidsalecarquote", "saleId", String.valueOf(sale),
                "registrationProvinceName", "浙江省", "quotePrice", "1", "quoteSincerityGold", "500"));
        // bid tops the dealer up by 500 and pays the deposit, so a second bid by the same dealer
        // is refused as a duplicate.
        long quoteA = bid(a, sale, "270000");
        assertRefused("您已交过定金，请勿重复提交", answer(a, "addbidsalecarquote", "saleId", String.valueOf(sale),
                "registrationProvinceName", "浙江省", "quotePrice", "271000", "quoteSincerityGold", "500"));
        // b's bid is only added. With no top-up, paying its 500 deposit from balance is refused
        // and the bid stays unpaid.
        String quoteB = answer(b, "addbidsalecarquote", "saleId", String.valueOf(sale), "registrationProvinceName", "浙江省",
                "quotePrice", "272000", "quoteSincerityGold", "500").get("rows").getAsString();
        assertRefused("余额不足", answer(b, "paybidsalecarquotesinceritygold", "quoteId", quoteB, "payType", "3"));

        // Only the seller may pick a bid, and the unpaid quoteB cannot be picked. The paid quoteA
        // is picked.
        assertRefused("只能操作自己发布的销车", answer(a, "setbidsalecarquoteaucceed", "quoteId", String.valueOf(quoteA)));
        assertRefused("该定金不能被选中", answer(seller, "setbidsalecarquoteaucceed", "quoteId", quoteB));
        call(seller, "setbidsalecarquoteaucceed", "quoteId", String.valueOf(quoteA));
        // an unpaid bid is cancelled when another is picked
        assertEquals(4, field("saleQuotes", Long.parseLong(quoteB), "quoteStatus"));
        // Once quoteA is picked, only its bidder counts as the trader. So b can neither read the
        // order info nor place the order.
        assertRefused("您不是该车的交易人", answer(b, "getsurebidsalecarorderinfo", "saleId", String.valueOf(sale)));
        assertRefused("您不是该车的交易人", answer(b, "addbidsalecarorder", "saleId", String.valueOf(sale),
                "quoteId", String.valueOf(quoteA), "getcarTime", "2030-01-01", "payType", "3"));
        // Alipay and WeChat answer what the app hands on; nothing is paid
        assertEquals("0", answer(a, "addbidsalecarorder", "saleId", String.valueOf(sale), "quoteId", String.valueOf(quoteA),
                "getcarTime", "2030-01-01", "payType", "1").get("code").getAsString());
        // After an order with payType 1, the sale is at status 4, yet no carOrders row exists for
        // the buyer.
        assertEquals(4, field("carSales", sale, "saleStatus"));
        assertTrue(mine("carOrders", "buyerId", a).isEmpty());
    }

    @Test
    public void takenDownSalesAreHiddenFromOthers() {
        Store.User seller = dealer("许经理");
        Store.User other = dealer("何经理");
        long sale = nearSale(seller, "下架后看不到");
        call(seller, "disablesalecar", "saleIdArr", String.valueOf(sale));
        // saleType 0 lists others' sales and leaves out the taken-down one. The seller's own list,
        // saleType 3, still holds it, and the detail then answers lookRole 2.
        assertFalse(call(other, "getcarsalelist", "saleType", "0", "pageSize", "100").toString().contains("下架后看不到"));
        assertRefused("该销车已下架", answer(other, "getcarsaledetail", "saleId", String.valueOf(sale)));
        JsonElement mine = call(seller, "getcarsalelist", "saleType", "3", "pageSize", "100");
        assertTrue(mine.toString().contains("下架后看不到"));
        assertEquals(2, call(seller, "getcarsaledetail", "saleId", String.valueOf(sale)).getAsJsonObject().get("lookRole").getAsInt());
    }

    @Test
    public void unverifiedDealersMayNotPublishAndRefundsOnlyWhenDue() {
        Store.User unverified = dealer("吕经理");
        // Store rows are written under the store's lock. With checkStatus 3, publishing answers
        // code -98 rather than the refusal code 1.
        synchronized (store()) {
            unverified.checkStatus = 3;
        }
        assertEquals("-98", answer(unverified, "addnearcarsale", "carBrandId", "1").get("code").getAsString());

        Store.User seller = dealer("施经理");
        Store.User buyer = dealer("张经理");
        long sale = bidSale(seller);
        // Integrity gold cannot be asked back while the sale is only bidding. The buyer's deposit
        // cannot be asked back once its bid is picked.
        assertRefused("当前状态不能退还诚意金", answer(seller, "addsalecarsincerityrefundapply", "saleId", String.valueOf(sale)));
        long quote = bid(buyer, sale, "275000");
        call(seller, "setbidsalecarquoteaucceed", "quoteId", String.valueOf(quote));
        assertRefused("当前状态不能退还诚意金", answer(buyer, "addsalecarquotesincerityrefundapply", "saleId", String.valueOf(sale)));
        synchronized (store()) {
            // 5000 matches the carDepositAmount that bidSale sets, so the order can be paid from
            // balance with payType 3.
            buyer.balance = new BigDecimal("5000");
        }
        call(buyer, "addbidsalecarorder", "saleId", String.valueOf(sale), "quoteId", String.valueOf(quote),
                "getcarTime", "2030-01-01", "payType", "3");
        // sold: the seller's integrity gold comes back, once
        call(seller, "addsalecarsincerityrefundapply", "saleId", String.valueOf(sale));
        // The refund puts back the 2000 paid in bidSale. compareTo is used so that 2000 and
        // 2000.00 count as equal.
        assertEquals(0, new BigDecimal("2000").compareTo(balance(seller)));
        assertRefused("当前状态不能退还诚意金", answer(seller, "addsalecarsincerityrefundapply", "saleId", String.valueOf(sale)));
    }

    /**
     * The whole answer is the failure text, so a wrong code shows what the server replied.
     */
    private static void assertRefused(String msg, JsonObject answer) {
        assertEquals(answer.toString(), "1", answer.get("code").getAsString());
        assertEquals(msg, answer.get("msg").getAsString());
    }
}
