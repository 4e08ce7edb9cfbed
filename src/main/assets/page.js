function s(i,v){document.getElementById(i).textContent=v}
function setCompany(n){s("company",n)}
function textModify(n){s("app",n)}
function setQQ(n){s("qq",n)}
